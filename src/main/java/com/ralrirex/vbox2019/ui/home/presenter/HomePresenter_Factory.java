/*
 * Dagger factory for HomePresenter: one shared factory instance serves every type argument because
 * the presenter takes no dependencies, and each get call builds a fresh presenter.
 */
package com.ralrirex.vbox2019.ui.home.presenter;

import com.ralrirex.vbox2019.ui.home.HomeContractor;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomePresenter_Factory<T extends HomeContractor.HomeView> implements Factory<HomePresenter<T>> {
  // Raw type, so that a single instance can be returned for any T; the unchecked warning is
  // suppressed above.
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory<>();

  @Override
  public HomePresenter<T> get() {
    return new HomePresenter<>();
  }

  public static <T extends HomeContractor.HomeView> HomePresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends HomeContractor.HomeView> HomePresenter<T> newHomePresenter() {
    return new HomePresenter<T>();
  }
}
