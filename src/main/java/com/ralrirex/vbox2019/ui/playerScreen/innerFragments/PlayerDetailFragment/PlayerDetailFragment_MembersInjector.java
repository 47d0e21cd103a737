/*
 * Dagger members injector for the detail fragment. It holds a provider of the fragment dispatching
 * injector. On each injectMembers call it fetches a fresh value from that provider and hands it,
 * with the fragment, to the base fragment's injection helper.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.PlayerDetailFragment;

import androidx.fragment.app.Fragment;

import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerDetailFragment_MembersInjector
    implements MembersInjector<PlayerDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public PlayerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<PlayerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new PlayerDetailFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PlayerDetailFragment instance) {
    // The provider is queried on every injection rather than once, so its own scoping decides
    // whether instances are shared.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
