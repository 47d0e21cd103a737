/*
 * Dagger factory that produces HomeFragmentPresenter from HomeFragmentModule, checking each result
 * for null.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.presenter.HomeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_GetHomeFragmentPresenterFactory
    implements Factory<HomeFragmentPresenter> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_GetHomeFragmentPresenterFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Delegates to the static proxy, so get() and direct callers share one null check.
    return proxyGetHomeFragmentPresenter(module);
  }

  public static HomeFragmentModule_GetHomeFragmentPresenterFactory create(
      HomeFragmentModule module) {
    return new HomeFragmentModule_GetHomeFragmentPresenterFactory(module);
  }

  /**
   * Calls getHomeFragmentPresenter() on the given module; checkNotNull throws with the message
   * below on null.
   */
  public static HomeFragmentPresenter proxyGetHomeFragmentPresenter(HomeFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.getHomeFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
