/*
 * Fills the fragment's injected fields from four providers. injectMembers first sets the base
 * fragment's dispatching injector, then the request manager, presenter and API client. It asks
 * each provider anew on every call. The static inject methods set single fields on their own.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.ChannelFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter.ChannelFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    private final Provider<RequestManager> requestManagerProvider;

    private final Provider<ChannelFragmentPresenter<ChannelFragmentContractor.ChannelView>> presenterProvider;

    private final Provider<AppApiClient> appApiClientProvider;

    /**
     * Providers are held rather than values, so each injection can draw fresh instances.
     */
    public ChannelFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<RequestManager> requestManagerProvider,
            Provider<ChannelFragmentPresenter<ChannelFragmentContractor.ChannelView>> presenterProvider,
            Provider<AppApiClient> appApiClientProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.presenterProvider = presenterProvider;
        this.appApiClientProvider = appApiClientProvider;
    }

    /**
     * Only stores the providers; nothing is requested from them until injectMembers runs.
     */
    public static MembersInjector<ChannelFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<RequestManager> requestManagerProvider,
            Provider<ChannelFragmentPresenter<ChannelFragmentContractor.ChannelView>> presenterProvider,
            Provider<AppApiClient> appApiClientProvider) {
        return new ChannelFragment_MembersInjector(
                fragmentDispatchingAndroidInjectorProvider, requestManagerProvider, presenterProvider, appApiClientProvider);
    }

    @Override
    public void injectMembers(ChannelFragment instance) {
        // The inherited field is delegated to the base fragment's injector, since this class
        // assigns only the fragment's own fields.
        BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectRequestManager(instance, requestManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAppApiClient(instance, appApiClientProvider.get());
    }

    public static void injectRequestManager(ChannelFragment instance, RequestManager requestManager) {
        // Writes the field directly, which requires it to be non-private and in the same package.
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(
            ChannelFragment instance,
            ChannelFragmentPresenter<ChannelFragmentContractor.ChannelView> presenter) {
        // Lets code that obtains a presenter by other means set it without running the other
        // injections.
        instance.presenter = presenter;
    }

    public static void injectAppApiClient(ChannelFragment instance, AppApiClient appApiClient) {
        instance.appApiClient = appApiClient;
    }
}
