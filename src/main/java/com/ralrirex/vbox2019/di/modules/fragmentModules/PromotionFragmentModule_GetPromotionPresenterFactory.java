/*
 * Dagger factory for PromotionPresenter. Its get() goes through the static proxy, which calls
 * PromotionFragmentModule and throws if it returns null.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter.PromotionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionFragmentModule_GetPromotionPresenterFactory
    implements Factory<PromotionPresenter> {
  /**
   * Module held for the factory's lifetime and asked on each get().
   */
  private final PromotionFragmentModule module;

  public PromotionFragmentModule_GetPromotionPresenterFactory(PromotionFragmentModule module) {
    this.module = module;
  }

  @Override
  public PromotionPresenter get() {
    return proxyGetPromotionPresenter(module);
  }

  /**
   * Static creator that only stores the module.
   */
  public static PromotionFragmentModule_GetPromotionPresenterFactory create(
      PromotionFragmentModule module) {
    return new PromotionFragmentModule_GetPromotionPresenterFactory(module);
  }

  /**
   * Direct call path with the null check, so a null presenter never reaches a fragment.
   */
  public static PromotionPresenter proxyGetPromotionPresenter(PromotionFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.getPromotionPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
