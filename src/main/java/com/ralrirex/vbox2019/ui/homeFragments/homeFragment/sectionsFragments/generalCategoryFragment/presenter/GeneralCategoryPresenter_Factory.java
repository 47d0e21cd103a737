/*
 * Supplies GeneralCategoryPresenter instances to the dependency graph.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.GeneralCategoryContractor;

import dagger.internal.Factory;

public final class GeneralCategoryPresenter_Factory<T extends GeneralCategoryContractor.GeneralView> implements Factory<GeneralCategoryPresenter<T>> {
  /**
   * Holds no state, so one shared instance serves every view type T.
   */
  private static final GeneralCategoryPresenter_Factory INSTANCE = new GeneralCategoryPresenter_Factory();

  @Override
  public GeneralCategoryPresenter<T> get() {
    return new GeneralCategoryPresenter<T>();
  }

  /**
   * Hands out the shared factory instead of allocating a new one.
   */
  public static <T extends GeneralCategoryContractor.GeneralView> GeneralCategoryPresenter_Factory<T> create() {
    return INSTANCE;
  }

  /**
   * Creates a presenter directly, without going through the factory.
   */
  public static <T extends GeneralCategoryContractor.GeneralView> GeneralCategoryPresenter<T> newGeneralCategoryPresenter() {
    return new GeneralCategoryPresenter<T>();
  }
}
