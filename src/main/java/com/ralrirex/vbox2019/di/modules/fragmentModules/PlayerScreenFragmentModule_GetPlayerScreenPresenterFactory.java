/*
 * Dagger factory that yields PlayerScreenPresenter by calling PlayerScreenFragmentModule and
 * rejecting a null result.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.playerScreen.presenter.PlayerScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerScreenFragmentModule_GetPlayerScreenPresenterFactory
    implements Factory<PlayerScreenPresenter> {
  /**
   * Module whose provider runs on each get().
   */
  private final PlayerScreenFragmentModule module;

  public PlayerScreenFragmentModule_GetPlayerScreenPresenterFactory(
      PlayerScreenFragmentModule module) {
    this.module = module;
  }

  @Override
  public PlayerScreenPresenter get() {
    return proxyGetPlayerScreenPresenter(module);
  }

  /**
   * Static creator that only wraps the given module.
   */
  public static PlayerScreenFragmentModule_GetPlayerScreenPresenterFactory create(
      PlayerScreenFragmentModule module) {
    return new PlayerScreenFragmentModule_GetPlayerScreenPresenterFactory(module);
  }

  /**
   * Shared by get() and direct callers; a null from the module throws with the message below.
   */
  public static PlayerScreenPresenter proxyGetPlayerScreenPresenter(
      PlayerScreenFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.getPlayerScreenPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
