/*
 * Fills ProfileActivity's injected fields from Dagger providers: the base activity's Android
 * injector, then the profile presenter, the Glide request manager and the named API client. Each
 * injectMembers call asks every provider for a fresh value. The static inject methods write the
 * package-visible fields directly, so each can also be called on its own.
 */
package com.ralrirex.vbox2019.ui.sideMenu.profile.view;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.sideMenu.profile.ProfileContractor;
import com.ralrirex.vbox2019.ui.sideMenu.profile.presenter.ProfilePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
"unchecked",
"rawtypes"
})
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

private final Provider<ProfilePresenter<ProfileContractor.ProfileView>> presenterProvider;

private final Provider<RequestManager> requestManagerProvider;

// Supplies the client that ProfileActivity marks with the DramaTime name; the provider passed in
// decides which binding that is.
private final Provider<AppApiClient> appApiClientProvider;

public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<ProfilePresenter<ProfileContractor.ProfileView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> appApiClientProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.appApiClientProvider = appApiClientProvider;
    }

public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<ProfilePresenter<ProfileContractor.ProfileView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> appApiClientProvider) {
    return new ProfileActivity_MembersInjector(dispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider, appApiClientProvider);
    }

@Override
public void injectMembers(ProfileActivity instance) {
    // The BaseActivity field is set first through its own injector, then the fields this screen
    // declares.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Whether the presenter is new or shared depends on this provider; the presenter factory
    // builds a new one on each get.
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    }

public static void injectPresenter(ProfileActivity instance,
      ProfilePresenter<ProfileContractor.ProfileView> presenter) {
    instance.presenter = presenter;
    }

public static void injectRequestManager(ProfileActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
    }

public static void injectAppApiClient(ProfileActivity instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
    }
    }
