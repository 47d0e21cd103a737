/*
 * Fills a ContinueWatchingFragment's injected fields from Dagger providers: first the base
 * fragment's android injector through BaseFragment_MembersInjector, then the Glide RequestManager
 * and the presenter. Each provider is asked for a value on every injectMembers call, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.ContinueWatchingContractor;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.presenter.ContinueWatchingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContinueWatchingFragment_MembersInjector
    implements MembersInjector<ContinueWatchingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ContinueWatchingPresenter<ContinueWatchingContractor.ContinueView>> presenterProvider;

  /**
   * Only stores the three providers; nothing is fetched until injectMembers runs.
   */
  public ContinueWatchingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ContinueWatchingPresenter<ContinueWatchingContractor.ContinueView>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContinueWatchingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ContinueWatchingPresenter<ContinueWatchingContractor.ContinueView>> presenterProvider) {
    return new ContinueWatchingFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, requestManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContinueWatchingFragment instance) {
    // The superclass field is set before this class's own fields.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRequestManager(
      ContinueWatchingFragment instance, RequestManager requestManager) {
    // Writes the field directly, which is why requestManager and presenter in the fragment are not
    // private: this class shares their package.
    instance.requestManager = requestManager;
  }

  public static void injectPresenter(
      ContinueWatchingFragment instance,
      ContinueWatchingPresenter<ContinueWatchingContractor.ContinueView> presenter) {
    // The presenter is not attached here; the fragment does that later in initPresenter.
    instance.presenter = presenter;
  }
}
