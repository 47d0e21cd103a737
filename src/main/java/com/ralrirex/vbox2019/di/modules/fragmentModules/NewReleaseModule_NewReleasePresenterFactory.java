/*
 * Dagger factory for NewReleasePresenter that delegates to NewReleaseModule and refuses null.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.newReleases.presenter.NewReleasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewReleaseModule_NewReleasePresenterFactory
    implements Factory<NewReleasePresenter> {
  private final NewReleaseModule module;

  public NewReleaseModule_NewReleasePresenterFactory(NewReleaseModule module) {
    this.module = module;
  }

  @Override
  public NewReleasePresenter get() {
    // There is no caching: each call yields a new presenter from the module.
    return proxyNewReleasePresenter(module);
  }

  public static NewReleaseModule_NewReleasePresenterFactory create(NewReleaseModule module) {
    return new NewReleaseModule_NewReleasePresenterFactory(module);
  }

  /**
   * Static path to the provider; a null return throws with the message below instead of being
   * injected.
   */
  public static NewReleasePresenter proxyNewReleasePresenter(NewReleaseModule instance) {
    return Preconditions.checkNotNull(
        instance.newReleasePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
