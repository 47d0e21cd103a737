/*
 * Fills RelatedContentFragment's injected fields from providers. injectMembers first sets the base
 * fragment's Android injector, then the presenter, request manager and API client, in that order.
 * Each value comes from a provider get() call made during injection, so what the fragment receives
 * depends on how each binding is scoped. The static inject methods write the fields directly,
 * which is why those fields are package-visible rather than private.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency, and a single instance can inject any number of
 * fragments.
 */
public final class RelatedContentFragment_MembersInjector implements MembersInjector<RelatedContentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RelatedContentPresenter<RelatedContentContractor.RelatedView>>
      presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  public RelatedContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RelatedContentPresenter<RelatedContentContractor.RelatedView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> appApiClientProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.appApiClientProvider = appApiClientProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RelatedContentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RelatedContentPresenter<RelatedContentContractor.RelatedView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> appApiClientProvider) {
    return new RelatedContentFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        presenterProvider,
        requestManagerProvider,
        appApiClientProvider);
  }

  /**
   * The base fragment's injector is set before this class's own fields. All four values are
   * fetched anew on every call.
   */
  @Override
  public void injectMembers(RelatedContentFragment instance) {
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
  }

  /**
   * Static so that each field can be assigned without a full injector instance. It simply
   * overwrites any existing value.
   */
  public static void injectPresenter(
      RelatedContentFragment instance,
      RelatedContentPresenter<RelatedContentContractor.RelatedView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRequestManager(
      RelatedContentFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectAppApiClient(RelatedContentFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }
}
