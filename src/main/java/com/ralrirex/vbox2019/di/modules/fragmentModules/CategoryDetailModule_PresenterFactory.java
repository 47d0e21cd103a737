/*
 * Dagger factory for CategoryDetailPresenter that calls CategoryDetailModule.presenter() and
 * refuses a null result.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDetailModule_PresenterFactory
    implements Factory<CategoryDetailPresenter> {
  private final CategoryDetailModule module;

  public CategoryDetailModule_PresenterFactory(CategoryDetailModule module) {
    this.module = module;
  }

  @Override
  public CategoryDetailPresenter get() {
    // Each call invokes the module again, so repeated get() calls return separate presenters.
    return proxyPresenter(module);
  }

  public static CategoryDetailModule_PresenterFactory create(CategoryDetailModule module) {
    return new CategoryDetailModule_PresenterFactory(module);
  }

  /**
   * Static helper shared by get() and direct callers; checkNotNull throws with the given message
   * if the module returns null.
   */
  public static CategoryDetailPresenter proxyPresenter(CategoryDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
