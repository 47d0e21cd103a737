/*
 * Adapts HomeActivityModule into a HomePresenter provider. get() and the static proxy both call
 * the module method, so each request yields a new presenter.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.home.presenter.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_GetHomePresenterFactory implements Factory<HomePresenter> {
  private final HomeActivityModule module;

  public HomeActivityModule_GetHomePresenterFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public HomePresenter get() {
    return proxyGetHomePresenter(module);
  }

  public static HomeActivityModule_GetHomePresenterFactory create(HomeActivityModule module) {
    return new HomeActivityModule_GetHomePresenterFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null, because that
   * method is not marked Nullable.
   */
  public static HomePresenter proxyGetHomePresenter(HomeActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getHomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
