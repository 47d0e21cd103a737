/*
 * Injects PlayerScreenFragment's members through Dagger. create wraps a provider of the fragment
 * dispatching injector. injectMembers then fills the fragment through a single call to the base
 * fragment's injection step. Nothing specific to the player screen is injected here.
 */
package com.ralrirex.vbox2019.ui.playerScreen.view;

import androidx.fragment.app.Fragment;

import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerScreenFragment_MembersInjector
    implements MembersInjector<PlayerScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public PlayerScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PlayerScreenFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new PlayerScreenFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PlayerScreenFragment instance) {
    // The provider is asked for an injector on each injection, not at construction, so its own
    // scope decides whether fragments share one injector.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
