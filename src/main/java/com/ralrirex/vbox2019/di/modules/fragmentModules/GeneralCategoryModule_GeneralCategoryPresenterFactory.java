/*
 * Dagger factory that wraps GeneralCategoryModule so the graph can request
 * GeneralCategoryPresenter; each get() calls the module and checks the result for null.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter.GeneralCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralCategoryModule_GeneralCategoryPresenterFactory
    implements Factory<GeneralCategoryPresenter> {
  /**
   * Module instance kept for the factory's lifetime and asked on every get().
   */
  private final GeneralCategoryModule module;

  public GeneralCategoryModule_GeneralCategoryPresenterFactory(GeneralCategoryModule module) {
    this.module = module;
  }

  @Override
  public GeneralCategoryPresenter get() {
    return proxyGeneralCategoryPresenter(module);
  }

  /**
   * Static creator that stores the module and does nothing else.
   */
  public static GeneralCategoryModule_GeneralCategoryPresenterFactory create(
      GeneralCategoryModule module) {
    return new GeneralCategoryModule_GeneralCategoryPresenterFactory(module);
  }

  /**
   * Direct call path to the module's provider; a null result throws rather than being injected.
   */
  public static GeneralCategoryPresenter proxyGeneralCategoryPresenter(
      GeneralCategoryModule instance) {
    return Preconditions.checkNotNull(
        instance.generalCategoryPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
