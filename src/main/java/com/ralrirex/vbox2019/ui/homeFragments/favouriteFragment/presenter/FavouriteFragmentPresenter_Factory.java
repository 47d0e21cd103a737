/*
 * Supplies FavouriteFragmentPresenter instances. Each get call builds a new presenter through the
 * no-argument constructor. create hands out one shared factory cast to the caller's view type,
 * which works because the factory holds no state and its type parameter is erased at runtime.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.presenter;

import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.FavouriteFragmentContractor;

import dagger.internal.Factory;

public final class FavouriteFragmentPresenter_Factory<T extends FavouriteFragmentContractor.FavouriteView> implements Factory<FavouriteFragmentPresenter<T>> {
  private static final FavouriteFragmentPresenter_Factory INSTANCE = new FavouriteFragmentPresenter_Factory<>();

  public FavouriteFragmentPresenter_Factory() {
  }

  @Override
  public FavouriteFragmentPresenter<T> get() {
    return newFavouriteFragmentPresenter();
  }

  public static <T extends FavouriteFragmentContractor.FavouriteView> FavouriteFragmentPresenter_Factory<T> create() {
    return (FavouriteFragmentPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends FavouriteFragmentContractor.FavouriteView> FavouriteFragmentPresenter<T> newFavouriteFragmentPresenter() {
    return new FavouriteFragmentPresenter<T>();
  }
}
