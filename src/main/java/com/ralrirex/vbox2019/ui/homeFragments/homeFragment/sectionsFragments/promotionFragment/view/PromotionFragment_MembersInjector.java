/*
 * Fills the injectable fields of a PromotionFragment from Dagger providers: the base fragment's
 * Android injector, the presenter, the API client and the Glide RequestManager. injectMembers is
 * the entry point, and the static inject methods let each field be set on its own.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.PromotionFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter.PromotionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  /**
   * Each provider is held and queried only when a fragment is injected, not when this injector is
   * built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PromotionPresenter<PromotionFragmentContractor.PromotionView>> promotionPresenterProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Keeps the four providers for later injections.
   */
  public PromotionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PromotionPresenter<PromotionFragmentContractor.PromotionView>> promotionPresenterProvider,
      Provider<AppApiClient> appApiClientProvider, Provider<RequestManager> requestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.promotionPresenterProvider = promotionPresenterProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  /**
   * Same as the constructor, offered as a static factory.
   */
  public static MembersInjector<PromotionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PromotionPresenter<PromotionFragmentContractor.PromotionView>> promotionPresenterProvider,
      Provider<AppApiClient> appApiClientProvider, Provider<RequestManager> requestManagerProvider) {
    return new PromotionFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, promotionPresenterProvider, appApiClientProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    // The base class field is set first through its own injector, then this class's three fields.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // A get call is made for every injection, so whether fragments share a presenter depends on
    // how that provider is scoped.
    injectPromotionPresenter(instance, promotionPresenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  /**
   * Writes the field directly, so the fields in PromotionFragment must not be private.
   */
  public static void injectPromotionPresenter(PromotionFragment instance,
      PromotionPresenter<PromotionFragmentContractor.PromotionView> promotionPresenter) {
    instance.promotionPresenter = promotionPresenter;
  }

  public static void injectAppApiClient(PromotionFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectRequestManager(PromotionFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
