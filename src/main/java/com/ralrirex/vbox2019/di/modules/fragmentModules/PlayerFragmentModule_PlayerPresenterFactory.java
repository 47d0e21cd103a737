/*
 * Dagger factory that obtains PlayerPresenter from PlayerFragmentModule and checks every result
 * for null.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.presenter.PlayerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerFragmentModule_PlayerPresenterFactory implements Factory<PlayerPresenter> {
  private final PlayerFragmentModule module;

  public PlayerFragmentModule_PlayerPresenterFactory(PlayerFragmentModule module) {
    this.module = module;
  }

  @Override
  public PlayerPresenter get() {
    // Forwards to the static proxy, so each get() calls the module anew.
    return proxyPlayerPresenter(module);
  }

  public static PlayerFragmentModule_PlayerPresenterFactory create(PlayerFragmentModule module) {
    return new PlayerFragmentModule_PlayerPresenterFactory(module);
  }

  /**
   * Calls playerPresenter() on the given module; checkNotNull throws with this message if it
   * returns null.
   */
  public static PlayerPresenter proxyPlayerPresenter(PlayerFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.playerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
