/*
 * Fills the injected fields of a FavouriteDisplayFragment from three providers. The first is the
 * fragment dispatching injector, which is set through BaseFragment_MembersInjector. The second is
 * the default RequestManager, and the third is the RequestManager qualified as "Square". The
 * providers are stored at construction and each is queried on every injectMembers call, so which
 * instances end up set depends on how each provider is scoped. The static inject methods each
 * assign a single field directly.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FavouriteDisplayFragment_MembersInjector implements MembersInjector<FavouriteDisplayFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<RequestManager> squareRequestManagerProvider;

  public FavouriteDisplayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.squareRequestManagerProvider = squareRequestManagerProvider;
  }

  public static MembersInjector<FavouriteDisplayFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    return new FavouriteDisplayFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, requestManagerProvider, squareRequestManagerProvider);
  }

  @Override
  public void injectMembers(FavouriteDisplayFragment instance) {
    // The base class field is set first, then this class's own two fields.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSquareRequestManager(instance, squareRequestManagerProvider.get());
  }

  public static void injectRequestManager(FavouriteDisplayFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSquareRequestManager(FavouriteDisplayFragment instance,
      RequestManager squareRequestManager) {
    instance.squareRequestManager = squareRequestManager;
  }
}
