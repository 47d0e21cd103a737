/*
 * Adapts OfflinePlayerActivityModule into an OfflinePlayerPresenter provider. The module is held
 * in a final field, and get() reaches the module's playerPresenter through the static proxy,
 * producing a new instance per call.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.presenter.OfflinePlayerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflinePlayerActivityModule_PlayerPresenterFactory implements Factory<OfflinePlayerPresenter> {
  private final OfflinePlayerActivityModule module;

  public OfflinePlayerActivityModule_PlayerPresenterFactory(OfflinePlayerActivityModule module) {
    this.module = module;
  }

  @Override
  public OfflinePlayerPresenter get() {
    return proxyPlayerPresenter(module);
  }

  public static OfflinePlayerActivityModule_PlayerPresenterFactory create(
      OfflinePlayerActivityModule module) {
    // Only wraps the module; building the presenter waits until get().
    return new OfflinePlayerActivityModule_PlayerPresenterFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException carrying this message.
   */
  public static OfflinePlayerPresenter proxyPlayerPresenter(OfflinePlayerActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.playerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
