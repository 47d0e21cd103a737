/*
 * Fills a HomeFragment's @Inject fields from Dagger providers kept since create or the
 * constructor. Each injectMembers call asks every provider for a value and writes it straight into
 * the fragment's package-visible field, with no null checks. Each static inject method writes a
 * single field, so a value built elsewhere can be set without going through the providers.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view;

import androidx.fragment.app.Fragment;

import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.HomeFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of HomeFragment: the base fragment's injector, then the presenter and the
 * API client.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the base fragment's field, which is written through BaseFragment_MembersInjector
   * rather than here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView>> presenterProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appApiClientProvider = appApiClientProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider) {
    // create only wraps the constructor. The injector keeps the providers, not their values, so
    // the fragment gets whatever each provider returns at injection time.
    return new HomeFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, presenterProvider, appApiClientProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
  }

  public static void injectPresenter(HomeFragment instance,
      HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView> presenter) {
    // Must have run before HomeFragment.initView, which calls attachView and the other setup
    // methods on this presenter at once.
    instance.presenter = presenter;
  }

  /**
   * The unqualified client (home data), not the DramaTime one.
   */
  public static void injectAppApiClient(HomeFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }
}
