/*
 * Fills the injected fields of SubscriptionActivity from four Dagger providers. On each call,
 * injectMembers asks every provider for a value and assigns the values in turn, starting with the
 * base-class injector field through BaseActivity_MembersInjector. The static inject methods write
 * the activity's package-private fields directly, so this class must share the activity's package.
 */
package com.ralrirex.vbox2019.ui.subscription.view;

import android.app.Activity;

import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.subscription.SubscriptionContractor;
import com.ralrirex.vbox2019.ui.subscription.presenter.SubscriptionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    private final Provider<AppApiClient> appApiClientProvider;

    private final Provider<AppApiClient> homeApiClientProvider;

    private final Provider<SubscriptionPresenter<SubscriptionContractor.SubscriptionView>> presenterProvider;

    public SubscriptionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider, Provider<AppApiClient> appApiClientProvider, Provider<AppApiClient> homeApiClientProvider, Provider<SubscriptionPresenter<SubscriptionContractor.SubscriptionView>> presenterProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.appApiClientProvider = appApiClientProvider;
        this.homeApiClientProvider = homeApiClientProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that takes its arguments in the same order as the constructor.
     */
    public static MembersInjector<SubscriptionActivity> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider, Provider<AppApiClient> appApiClientProvider, Provider<AppApiClient> homeApiClientProvider, Provider<SubscriptionPresenter<SubscriptionContractor.SubscriptionView>> presenterProvider) {
        return new SubscriptionActivity_MembersInjector(
                dispatchingAndroidInjectorProvider, appApiClientProvider, homeApiClientProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SubscriptionActivity instance) {
        // Each get() either builds a new value or returns a scoped one, depending on the binding.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                instance, dispatchingAndroidInjectorProvider.get());
        injectAppApiClient(instance, appApiClientProvider.get());
        injectHomeApiClient(instance, homeApiClientProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectAppApiClient(SubscriptionActivity instance, AppApiClient appApiClient) {
        instance.appApiClient = appApiClient;
    }

    public static void injectHomeApiClient(SubscriptionActivity instance, AppApiClient homeApiClient) {
        instance.homeApiClient = homeApiClient;
    }

    public static void injectPresenter(
            SubscriptionActivity instance, SubscriptionPresenter<SubscriptionContractor.SubscriptionView> presenter) {
        instance.presenter = presenter;
    }
}
