/*
 * Fills the injected fields of a SearchFragment from four providers. The constructor and create
 * only store the providers, and values are requested from them only when injectMembers runs. The
 * dispatching injector is set through the base fragment's injector, while the presenter and the
 * two API clients are assigned directly by static setters, which can also be called on their own.
 */
package com.ralrirex.vbox2019.ui.search.view;

import androidx.fragment.app.Fragment;

import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.search.SearchContractor;
import com.ralrirex.vbox2019.ui.search.presenter.SearchPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SearchPresenter<SearchContractor.SearchView>> presenterProvider;

  /**
   * Supplies the unqualified AppApiClient field.
   */
  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<AppApiClient> dramaTimeAppClientProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SearchPresenter<SearchContractor.SearchView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<AppApiClient> dramaTimeAppClientProvider) {
    this.fragmentDispatchingAndroidInjectorProvider =
        fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.dramaTimeAppClientProvider = dramaTimeAppClientProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SearchPresenter<SearchContractor.SearchView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<AppApiClient> dramaTimeAppClientProvider) {
    return new SearchFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, presenterProvider, appApiClientProvider, dramaTimeAppClientProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-class injection comes first, followed by the presenter, the default client and then the
    // named client.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    injectDramaTimeAppClient(instance, dramaTimeAppClientProvider.get());
  }

  public static void injectPresenter(SearchFragment instance,
      SearchPresenter<SearchContractor.SearchView> presenter) {
    // The fields are package-private in SearchFragment, which lets this same-package class assign
    // them directly.
    instance.presenter = presenter;
  }

  public static void injectAppApiClient(SearchFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectDramaTimeAppClient(SearchFragment instance,
      AppApiClient dramaTimeAppClient) {
    instance.dramaTimeAppClient = dramaTimeAppClient;
  }
}
