/*
 * Supplies SearchPresenter instances to Dagger. get and newSearchPresenter each build a new
 * presenter through its no-argument constructor. create returns one shared factory cast to the
 * requested view type, which works because the factory holds no state tied to T.
 */
package com.ralrirex.vbox2019.ui.search.presenter;

import com.ralrirex.vbox2019.ui.search.SearchContractor;

import dagger.internal.Factory;

public final class SearchPresenter_Factory<T extends SearchContractor.SearchView> implements Factory<SearchPresenter<T>> {
  private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory<>();

  @Override
  public SearchPresenter<T> get() {
    return new SearchPresenter<>();
  }

  public static <T extends SearchContractor.SearchView> SearchPresenter_Factory<T> create() {
    return (SearchPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends SearchContractor.SearchView> SearchPresenter<T> newSearchPresenter() {
    return new SearchPresenter<>();
  }
}
