/*
 * Dagger members injector for DownloadActivity. injectMembers first sets the base class's
 * dispatching injector, then the presenter and the Glide RequestManager, each taken from its
 * Provider at call time. The static inject methods assign the activity's package-private fields
 * directly, which works because both classes share a package. initPresenter reads both fields, so
 * injection has to happen before it runs.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.view;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.DownloadContractor;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.presenter.DownloadPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DownloadActivity_MembersInjector implements MembersInjector<DownloadActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  private final Provider<DownloadPresenter<DownloadContractor.DownloadView>> presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public DownloadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DownloadPresenter<DownloadContractor.DownloadView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    // Providers are only stored here; nothing is built until injectMembers calls get.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<DownloadActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DownloadPresenter<DownloadContractor.DownloadView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new DownloadActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(DownloadActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    // Whether get returns a new instance or a shared one depends on how the provider was bound.
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectPresenter(
      DownloadActivity instance, DownloadPresenter<DownloadContractor.DownloadView> presenter) {
    // Plain field write; a null presenter is accepted here and fails only when initPresenter uses
    // it.
    instance.presenter = presenter;
  }

  public static void injectRequestManager(
      DownloadActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
