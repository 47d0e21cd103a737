/*
 * Adapts SplashModule into a SplashPresenter provider. get() calls the module through the static
 * proxy every time, so no presenter is reused across calls.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.splash.presenter.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_GetSplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  public SplashModule_GetSplashPresenterFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashPresenter get() {
    return proxyGetSplashPresenter(module);
  }

  public static SplashModule_GetSplashPresenterFactory create(SplashModule module) {
    return new SplashModule_GetSplashPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module method returns null.
   */
  public static SplashPresenter proxyGetSplashPresenter(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.getSplashPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
