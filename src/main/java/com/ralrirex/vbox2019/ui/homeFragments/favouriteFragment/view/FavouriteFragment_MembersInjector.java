/*
 * Fills a FavouriteFragment's injected fields from two providers: first the fragment dispatching
 * injector through BaseFragment_MembersInjector, then the presenter. Providers are kept and
 * queried on each injectMembers call, so what each instance receives depends on each provider's
 * own scoping.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view;

import androidx.fragment.app.Fragment;

import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.FavouriteFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.presenter.FavouriteFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  /**
   * Supplies the injector that the base class stores; this class only passes it through.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView>>
      presenterProvider;

  public FavouriteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView>>
          presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavouriteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView>>
          presenterProvider) {
    // Returns a fresh injector on each call; nothing is cached here.
    return new FavouriteFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavouriteFragment instance) {
    // Base class fields are filled before this class's own presenter field.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so FavouriteFragment.presenter has to stay visible within this
   * package, not private.
   */
  public static void injectPresenter(
      FavouriteFragment instance,
      FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView> presenter) {
    instance.presenter = presenter;
  }
}
