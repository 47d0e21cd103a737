/*
 * Fills NotificationActivity's injected fields from four providers: first the base class's android
 * injector, then the image loader, presenter and API client. injectMembers takes one value from
 * each provider per call. Whether the activity shares any of these objects with other screens
 * depends on how the providers are scoped, not on this class. The static inject methods write the
 * fields directly, so those fields in the activity must stay visible to this package and cannot be
 * private.
 */
package com.ralrirex.vbox2019.ui.sideMenu.notifications.view;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.NotificationContractor;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.presenter.NotificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<NotificationPresenter<NotificationContractor.NotificationView>>
      presenterProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs, so this injector
   * can exist before the objects it will supply.
   */
  public NotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<NotificationPresenter<NotificationContractor.NotificationView>>
          presenterProvider,
      Provider<AppApiClient> appApiClientProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.presenterProvider = presenterProvider;
    this.appApiClientProvider = appApiClientProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MembersInjector<NotificationActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<NotificationPresenter<NotificationContractor.NotificationView>>
          presenterProvider,
      Provider<AppApiClient> appApiClientProvider) {
    return new NotificationActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        requestManagerProvider,
        presenterProvider,
        appApiClientProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // The base-class field is set first, through the base activity's own injector, and then this
    // class's three fields follow.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
  }

  public static void injectRequestManager(
      NotificationActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPresenter(
      NotificationActivity instance,
      NotificationPresenter<NotificationContractor.NotificationView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppApiClient(NotificationActivity instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }
}
