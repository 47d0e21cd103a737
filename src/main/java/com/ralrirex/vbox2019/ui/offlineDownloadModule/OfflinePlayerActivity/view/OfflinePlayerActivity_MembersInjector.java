/*
 * Fills the injected fields of an OfflinePlayerActivity from three Providers captured at
 * construction. injectMembers first sets the base activity's dispatching injector through
 * BaseActivity_MembersInjector, then the presenter and the Glide RequestManager, and calls get()
 * on each provider at that moment. Each static inject method assigns a single field and can be
 * called on its own.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.OfflinePlayerContractor;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.presenter.OfflinePlayerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflinePlayerActivity_MembersInjector implements MembersInjector<OfflinePlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  private final Provider<OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView>>
      presenterProvider;

  /**
   * Supplies the RequestManager that the activity later hands to its presenter when it builds the
   * related-downloads adapter.
   */
  private final Provider<RequestManager> requestManagerProvider;

  public OfflinePlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<OfflinePlayerActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new OfflinePlayerActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(OfflinePlayerActivity instance) {
    // The base activity's field is written through that class's own injector, before the presenter
    // and the request manager.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    // The providers are asked again on every call, so a Provider that is not scoped gives each
    // activity its own presenter.
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectPresenter(
      OfflinePlayerActivity instance,
      OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView> presenter) {
    // Plain field assignment, which works because the activity's presenter field has package
    // access.
    instance.presenter = presenter;
  }

  public static void injectRequestManager(
      OfflinePlayerActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
