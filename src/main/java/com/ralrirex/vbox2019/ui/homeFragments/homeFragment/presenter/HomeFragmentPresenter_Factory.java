/*
 * Creates HomeFragmentPresenter instances for Dagger. The presenter needs no dependencies, so one
 * shared factory serves every type argument, while each get or newHomeFragmentPresenter call
 * builds a new presenter.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.presenter;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.HomeFragmentContractor;

import dagger.internal.Factory;

public final class HomeFragmentPresenter_Factory<T extends HomeFragmentContractor.HomeFragmentView>
    implements Factory<HomeFragmentPresenter<T>> {
  /**
   * Raw type so the single instance can be returned by create for any T.
   */
  private static final HomeFragmentPresenter_Factory INSTANCE = new HomeFragmentPresenter_Factory();

  @Override
  public HomeFragmentPresenter<T> get() {
    return new HomeFragmentPresenter<T>();
  }

  public static <T extends HomeFragmentContractor.HomeFragmentView>
      HomeFragmentPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends HomeFragmentContractor.HomeFragmentView>
      HomeFragmentPresenter<T> newHomeFragmentPresenter() {
    return new HomeFragmentPresenter<T>();
  }
}
