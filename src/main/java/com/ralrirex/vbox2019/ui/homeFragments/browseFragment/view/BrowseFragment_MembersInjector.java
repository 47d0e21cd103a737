/*
 * Fills the @Inject fields of a BrowseFragment from four Dagger providers. create or the
 * constructor stores the providers, and injectMembers then calls get on each one and writes the
 * results. It starts with the base fragment's dispatching injector, set through
 * BaseFragment_MembersInjector, then sets the API client, the Glide request manager and the
 * presenter. Each static inject method writes one field directly, so it can also be called on its
 * own with a value built elsewhere.
 */
package com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.BrowseFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.presenter.BrowsePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  /**
   * Each provider is asked for a value once per injected fragment; how that binding is scoped
   * decides whether fragments share the object.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<BrowsePresenter<BrowseFragmentContractor.BrowseView>> presenterProvider;

  public BrowseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<BrowsePresenter<BrowseFragmentContractor.BrowseView>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<BrowsePresenter<BrowseFragmentContractor.BrowseView>> presenterProvider) {
    return new BrowseFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, appApiClientProvider, requestManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The base class's field is set before the fields this class adds.
    injectAppApiClient(instance, appApiClientProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; the field has to be reachable from this package, so
   * it cannot be private.
   */
  public static void injectAppApiClient(BrowseFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectRequestManager(BrowseFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * The presenter's type parameter has to match the fragment field's declared type exactly, view
   * contract included.
   */
  public static void injectPresenter(BrowseFragment instance,
      BrowsePresenter<BrowseFragmentContractor.BrowseView> presenter) {
    instance.presenter = presenter;
  }
}
