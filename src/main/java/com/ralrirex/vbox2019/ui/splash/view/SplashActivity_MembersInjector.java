/*
 * Fills a SplashActivity's injected fields from three providers: the base activity's Android
 * injector, the splash presenter and the named API client. injectMembers reads each provider once
 * per call, so every activity instance gets whatever objects its providers return at that moment.
 * The static inject methods write the package-visible fields directly, which is why this class
 * sits in the same package as the activity.
 */
package com.ralrirex.vbox2019.ui.splash.view;

import android.app.Activity;

import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.splash.SplashContractor;
import com.ralrirex.vbox2019.ui.splash.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<SplashPresenter<SplashContractor.SplashView>> presenterProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<SplashPresenter<SplashContractor.SplashView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appApiClientProvider = appApiClientProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<SplashPresenter<SplashContractor.SplashView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider) {
    return new SplashActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, presenterProvider, appApiClientProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base class field is set first, through the base injector, before the two splash-specific
    // fields.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
  }

  public static void injectPresenter(
      SplashActivity instance, SplashPresenter<SplashContractor.SplashView> presenter) {
    // No null check is made here; whatever the provider gave is stored.
    instance.presenter = presenter;
  }

  public static void injectAppApiClient(SplashActivity instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }
}
