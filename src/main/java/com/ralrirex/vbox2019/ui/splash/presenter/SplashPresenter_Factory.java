/*
 * Supplies SplashPresenter instances to dependency injection: get and newSplashPresenter both
 * build a fresh presenter on each call, while create hands out one shared factory object.
 */
package com.ralrirex.vbox2019.ui.splash.presenter;

import com.ralrirex.vbox2019.ui.splash.SplashContractor;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link SplashPresenter} instances.
 **/
public final class SplashPresenter_Factory<T extends SplashContractor.SplashView> implements Factory<SplashPresenter<T>> {

  /**
   * One factory object serves every type argument, since it holds no fields.
   */
  private static final SplashPresenter_Factory INSTANCE = new SplashPresenter_Factory<>();

  @Override
  public SplashPresenter<T> get() {
    return new SplashPresenter<T>();
  }

  public static <T extends SplashContractor.SplashView> SplashPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends SplashContractor.SplashView> SplashPresenter<T> newSplashPresenter() {
    return new SplashPresenter<T>();
  }
}
