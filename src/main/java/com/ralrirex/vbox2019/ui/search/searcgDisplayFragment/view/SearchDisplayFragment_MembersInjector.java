/*
 * Fills a search display fragment's injected fields from four providers. injectMembers asks each
 * provider for a value on every call, sets the base fragment's dispatching injector through the
 * base class's helper, then writes the API client, image request manager and presenter straight
 * into the fragment. The static inject methods each set one field for callers that already hold a
 * value.
 */
package com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.SearchDisplayContractor;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.presenter.SearchDisplayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SearchDisplayFragment_MembersInjector implements MembersInjector<SearchDisplayFragment> {
    /**
     * Feeds the field declared on the base fragment, which is set through that class's own helper.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    private final Provider<AppApiClient> appApiClientProvider;
    private final Provider<RequestManager> requestManagerProvider;
    private final Provider<SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView>> presenterProvider;

    public SearchDisplayFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<AppApiClient> appApiClientProvider, Provider<RequestManager> requestManagerProvider, Provider<SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView>> presenterProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.appApiClientProvider = appApiClientProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Wraps the given providers; nothing is taken from them until injectMembers runs.
     */
    public static MembersInjector<SearchDisplayFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<AppApiClient> appApiClientProvider, Provider<RequestManager> requestManagerProvider, Provider<SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView>> presenterProvider) {
        return new SearchDisplayFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, appApiClientProvider, requestManagerProvider, presenterProvider);
    }


    /**
     * These setters write the fields directly, which works because the fields have package access
     * and this class shares the fragment's package.
     */
    public static void injectAppApiClient(SearchDisplayFragment searchDisplayFragment, AppApiClient appApiClient) {
        searchDisplayFragment.appApiClient = appApiClient;
    }

    public static void injectRequestManager(SearchDisplayFragment searchDisplayFragment, RequestManager requestManager) {
        searchDisplayFragment.requestManager = requestManager;
    }

    public static void injectPresenter(SearchDisplayFragment searchDisplayFragment, SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView> presenter) {
        searchDisplayFragment.presenter = presenter;
    }

    @Override
    public void injectMembers(SearchDisplayFragment instance) {
        // The base fragment's field is set first, then this class's three fields, each from one
        // get call on its provider.
        BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
        instance.appApiClient = appApiClientProvider.get();
        instance.requestManager = requestManagerProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
