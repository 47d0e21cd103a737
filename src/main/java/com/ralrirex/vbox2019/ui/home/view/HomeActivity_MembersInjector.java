/*
 * Fills HomeActivity's injected fields from Dagger providers. create wraps four providers in an
 * injector, and injectMembers takes one instance from each provider. It fills the base activity's
 * android injector first, then the presenter, the Glide request manager and the API client. Each
 * static inject method assigns one field directly, so those fields in HomeActivity cannot be
 * private.
 */
package com.ralrirex.vbox2019.ui.home.view;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.home.HomeContractor;
import com.ralrirex.vbox2019.ui.home.presenter.HomePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<HomePresenter<HomeContractor.HomeView>> presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<HomePresenter<HomeContractor.HomeView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> appApiClientProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.appApiClientProvider = appApiClientProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<HomePresenter<HomeContractor.HomeView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> appApiClientProvider) {
    return new HomeActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider, appApiClientProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // get() is called on each provider once per injectMembers call, and each instance goes
    // straight into its field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
  }

  public static void injectPresenter(HomeActivity instance,
      HomePresenter<HomeContractor.HomeView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRequestManager(HomeActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectAppApiClient(HomeActivity instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }
}
