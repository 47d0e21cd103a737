/*
 * Dagger factory for ContinueWatchingPresenter. Its get() forwards to the static proxy, which
 * calls the module and fails fast on null.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.presenter.ContinueWatchingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContinueWatchingModule_GetContinueWatchingPresenterFactory
    implements Factory<ContinueWatchingPresenter> {
  /**
   * Module whose provider is invoked on each get(), with no caching in this factory.
   */
  private final ContinueWatchingModule module;

  public ContinueWatchingModule_GetContinueWatchingPresenterFactory(
      ContinueWatchingModule module) {
    this.module = module;
  }

  @Override
  public ContinueWatchingPresenter get() {
    return proxyGetContinueWatchingPresenter(module);
  }

  /**
   * Static creator that only wraps the module passed in.
   */
  public static ContinueWatchingModule_GetContinueWatchingPresenterFactory create(
      ContinueWatchingModule module) {
    return new ContinueWatchingModule_GetContinueWatchingPresenterFactory(module);
  }

  /**
   * Usable without a factory instance; Preconditions.checkNotNull throws with the message below if
   * the module yields null.
   */
  public static ContinueWatchingPresenter proxyGetContinueWatchingPresenter(
      ContinueWatchingModule instance) {
    return Preconditions.checkNotNull(
        instance.getContinueWatchingPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
