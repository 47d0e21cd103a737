/*
 * Supplies BrowsePresenter instances for Dagger. The factory returned by create() builds a new
 * presenter on each get(), and newBrowsePresenter does the same without a factory.
 */
package com.ralrirex.vbox2019.ui.homeFragments.browseFragment.presenter;

import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.BrowseFragmentContractor;

import dagger.internal.Factory;

public final class BrowsePresenter_Factory<T extends BrowseFragmentContractor.BrowseView> implements Factory<BrowsePresenter<T>> {
  /**
   * One raw-typed instance serves every T because the factory holds no state.
   */
  private static final BrowsePresenter_Factory INSTANCE = new BrowsePresenter_Factory();

  @Override
  public BrowsePresenter<T> get() {
    return new BrowsePresenter<T>();
  }

  public static <T extends BrowseFragmentContractor.BrowseView>  BrowsePresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends BrowseFragmentContractor.BrowseView> BrowsePresenter<T> newBrowsePresenter() {
    return new BrowsePresenter<T>();
  }
}
