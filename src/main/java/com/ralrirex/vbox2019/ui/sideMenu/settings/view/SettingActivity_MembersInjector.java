/*
 * Dagger members injector that fills the three injected fields of SettingActivity. It keeps one
 * provider per field, and each injectMembers call takes a fresh get() from every provider and
 * assigns it straight onto the activity. The base-class injector field is set before appApiClient
 * and presenter. Because the fields are assigned directly from this class, they must be visible
 * within the package. The static create factory and the two static setters let other code build
 * the injector or set one field without going through a provider.
 */
package com.ralrirex.vbox2019.ui.sideMenu.settings.view;

import android.app.Activity;

import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.sideMenu.settings.SettingContractor;
import com.ralrirex.vbox2019.ui.sideMenu.settings.presenter.SettingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SettingActivity from their providers.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * The providers are resolved lazily: nothing is fetched until injectMembers runs, and every run
   * fetches again.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<SettingPresenter<SettingContractor.SettingView>> presenterProvider;

  public SettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<SettingPresenter<SettingContractor.SettingView>> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<SettingPresenter<SettingContractor.SettingView>> presenterProvider) {
    return new SettingActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, appApiClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The dispatching injector belongs to BaseActivity, so that class's injector sets it.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes only this one field; the other injected fields are left as they are.
   */
  public static void injectAppApiClient(SettingActivity instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectPresenter(
      SettingActivity instance, SettingPresenter<SettingContractor.SettingView> presenter) {
    instance.presenter = presenter;
  }
}
