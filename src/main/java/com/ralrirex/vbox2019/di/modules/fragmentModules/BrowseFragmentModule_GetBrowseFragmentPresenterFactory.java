/*
 * Dagger factory that produces BrowsePresenter by delegating to BrowseFragmentModule and rejecting
 * a null result.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.presenter.BrowsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseFragmentModule_GetBrowseFragmentPresenterFactory implements Factory<BrowsePresenter> {
  /**
   * Module whose provider method is called on every get().
   */
  private final BrowseFragmentModule module;

  public BrowseFragmentModule_GetBrowseFragmentPresenterFactory(BrowseFragmentModule module) {
    this.module = module;
  }

  @Override
  public BrowsePresenter get() {
    // There is no caching here: each call reaches the module again and yields a new presenter.
    return proxyGetBrowseFragmentPresenter(module);
  }

  public static BrowseFragmentModule_GetBrowseFragmentPresenterFactory create(
      BrowseFragmentModule module) {
    return new BrowseFragmentModule_GetBrowseFragmentPresenterFactory(module);
  }

  /**
   * Static entry point, so callers can reach the provider without a factory instance. A null
   * return throws NullPointerException with the message below.
   */
  public static BrowsePresenter proxyGetBrowseFragmentPresenter(BrowseFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.getBrowseFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
