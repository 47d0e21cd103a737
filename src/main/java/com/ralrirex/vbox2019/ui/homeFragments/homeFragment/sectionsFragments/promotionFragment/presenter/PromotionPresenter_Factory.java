/*
 * Supplies new PromotionPresenter objects for dependency injection through a single shared
 * factory.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.PromotionFragmentContractor;

import dagger.internal.Factory;

public final class PromotionPresenter_Factory<T extends PromotionFragmentContractor.PromotionView> implements Factory<PromotionPresenter<T>> {
  /**
   * One stateless instance, held raw, is returned for every view type T.
   */
  private static final PromotionPresenter_Factory INSTANCE = new PromotionPresenter_Factory();

  @Override
  public PromotionPresenter<T> get() {
    // Each call builds a fresh presenter; nothing is cached here.
    return new PromotionPresenter<>();
  }

  public static <T extends PromotionFragmentContractor.PromotionView> PromotionPresenter_Factory<T> create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link PromotionPresenter#PromotionPresenter()}.
   */
  public static <T extends PromotionFragmentContractor.PromotionView> PromotionPresenter<T> newPromotionPresenter() {
    return new PromotionPresenter<T>();
  }
}
