/*
 * Fills the injectable fields of a NewReleasesFragment from five Providers held since
 * construction. Each injectMembers call runs get() on every provider once, in a fixed order: the
 * base fragment's dispatching injector first, through BaseFragment_MembersInjector, then the
 * presenter, the API client and the two Glide RequestManagers. The static inject methods each
 * assign one field, so other injection code can call them directly. Two providers share the
 * RequestManager type, so only the constructor argument order decides which one feeds
 * requestManager and which feeds squareRequestManager.
 */
package com.ralrirex.vbox2019.ui.newReleases.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.newReleases.NewReleasesContractor;
import com.ralrirex.vbox2019.ui.newReleases.presenter.NewReleasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Turns off every compiler warning for the whole class.
 */
@SuppressWarnings("all")
public final class NewReleasesFragment_MembersInjector implements MembersInjector<NewReleasesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<NewReleasePresenter<NewReleasesContractor.NewReleaseView>> presenterProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Same type as requestManagerProvider; only its place in the constructor and in create keeps the
   * two apart.
   */
  private final Provider<RequestManager> squareRequestManagerProvider;

  public NewReleasesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<NewReleasePresenter<NewReleasesContractor.NewReleaseView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.squareRequestManagerProvider = squareRequestManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<NewReleasesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<NewReleasePresenter<NewReleasesContractor.NewReleaseView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    return new NewReleasesFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, presenterProvider, appApiClientProvider, requestManagerProvider, squareRequestManagerProvider);
  }

  @Override
  public void injectMembers(NewReleasesFragment instance) {
    // The base fragment's field is set through that class's own injector, before any field
    // declared on NewReleasesFragment.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // get() runs on every injectMembers call, so a Provider that is not scoped can give each
    // fragment a new presenter.
    injectPresenter(instance, presenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSquareRequestManager(instance, squareRequestManagerProvider.get());
  }

  public static void injectPresenter(NewReleasesFragment instance,
      NewReleasePresenter<NewReleasesContractor.NewReleaseView> presenter) {
    // Direct field assignment, which works only because the field is not private in
    // NewReleasesFragment.
    instance.presenter = presenter;
  }

  public static void injectAppApiClient(NewReleasesFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectRequestManager(NewReleasesFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * Receives the manager bound under the "Square" name, handed to the grid for square cells.
   */
  public static void injectSquareRequestManager(NewReleasesFragment instance,
      RequestManager squareRequestManager) {
    instance.squareRequestManager = squareRequestManager;
  }
}
