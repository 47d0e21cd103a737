/*
 * Dagger factory for CategoryDetailPresenter. Because the constructor takes no dependencies, get()
 * and newCategoryDetailPresenter() each build a new presenter directly.
 */
package com.ralrirex.vbox2019.ui.categoryDetailScreen.presenter;

import com.ralrirex.vbox2019.ui.categoryDetailScreen.CategoryDetailContractor;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CategoryDetailPresenter_Factory<T extends CategoryDetailContractor.CategoryView> implements Factory<CategoryDetailPresenter<T>> {
  /**
   * One stateless instance serves all type arguments, and create() returns it cast to the
   * requested T.
   */
  private static final CategoryDetailPresenter_Factory INSTANCE = new CategoryDetailPresenter_Factory();

  @Override
  public CategoryDetailPresenter<T> get() {
    return new CategoryDetailPresenter<T>();
  }

  public static <T extends CategoryDetailContractor.CategoryView> CategoryDetailPresenter_Factory<T> create(
      ) {
    return (CategoryDetailPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends CategoryDetailContractor.CategoryView> CategoryDetailPresenter<T> newCategoryDetailPresenter(
      ) {
    return new CategoryDetailPresenter<T>();
  }
}
