/*
 * Fills GeneralCategoryFragment's injected fields from providers. The constructor or create keeps
 * one provider per dependency. injectMembers first runs the base fragment's injector, then pulls a
 * value from each remaining provider and assigns it through a static setter. The setters write the
 * fragment's package-private fields directly, which is why those fields cannot be private.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.GeneralCategoryContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter.GeneralCategoryPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GeneralCategoryFragment_MembersInjector implements MembersInjector<GeneralCategoryFragment> {
  /**
   * Feeds the android injector held by the base fragment class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * A separate provider for the "Square"-qualified manager, so the two RequestManager fields can
   * receive different instances.
   */
  private final Provider<RequestManager> squareRequestManagerProvider;

  /**
   * Each get call on this provider may build a new presenter, as the presenter factory does, so
   * every injected fragment gets its own.
   */
  private final Provider<GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView>> presenterProvider;

  public GeneralCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider,
      Provider<GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.squareRequestManagerProvider = squareRequestManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<GeneralCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider,
      Provider<GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView>> presenterProvider) {
    return new GeneralCategoryFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, requestManagerProvider, squareRequestManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GeneralCategoryFragment instance) {
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSquareRequestManager(instance, squareRequestManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setters let a value be assigned without going through a provider.
   */
  public static void injectRequestManager(GeneralCategoryFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSquareRequestManager(GeneralCategoryFragment instance,
      RequestManager squareRequestManager) {
    instance.squareRequestManager = squareRequestManager;
  }

  public static void injectPresenter(GeneralCategoryFragment instance,
      GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView> presenter) {
    instance.presenter = presenter;
  }
}
