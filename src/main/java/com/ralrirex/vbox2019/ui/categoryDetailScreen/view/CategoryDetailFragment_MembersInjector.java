/*
 * Fills CategoryDetailFragment's injected fields from Dagger providers. injectMembers sets the
 * base fragment's child injector through BaseFragment_MembersInjector, then the API client, then
 * the presenter. Each value is fetched from its provider at injection time, so the provider's
 * scope decides whether fragments share an instance.
 */
package com.ralrirex.vbox2019.ui.categoryDetailScreen.view;

import androidx.fragment.app.Fragment;

import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.CategoryDetailContractor;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoryDetailFragment_MembersInjector implements MembersInjector<CategoryDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<CategoryDetailPresenter<CategoryDetailContractor.CategoryView>> presenterProvider;

  public CategoryDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<CategoryDetailPresenter<CategoryDetailContractor.CategoryView>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the three providers in the same order.
   */
  public static MembersInjector<CategoryDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<CategoryDetailPresenter<CategoryDetailContractor.CategoryView>> presenterProvider) {
    return new CategoryDetailFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, appApiClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryDetailFragment instance) {
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    // The presenter is only injected here; the fragment attaches itself and passes the API client
    // later, in initView.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppApiClient(CategoryDetailFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectPresenter(CategoryDetailFragment instance,
      CategoryDetailPresenter<CategoryDetailContractor.CategoryView> presenter) {
    instance.presenter = presenter;
  }
}
