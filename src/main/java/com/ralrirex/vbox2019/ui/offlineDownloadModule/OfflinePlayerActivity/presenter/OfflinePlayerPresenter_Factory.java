/*
 * Supplies OfflinePlayerPresenter instances through Dagger's Factory interface. create returns one
 * shared factory for every type argument, while get and newOfflinePlayerPresenter each build a new
 * presenter with the no-argument constructor.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.presenter;

import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.OfflinePlayerContractor;

import dagger.internal.Factory;

public final class OfflinePlayerPresenter_Factory<T extends OfflinePlayerContractor.OfflinePlayerView>
    implements Factory<OfflinePlayerPresenter<T>> {
  /**
   * The factory holds no state, so this one raw-typed instance serves every T.
   */
  private static final OfflinePlayerPresenter_Factory INSTANCE = new OfflinePlayerPresenter_Factory();

  @Override
  public OfflinePlayerPresenter<T> get() {
    return new OfflinePlayerPresenter<T>();
  }

  public static <T extends OfflinePlayerContractor.OfflinePlayerView> OfflinePlayerPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends OfflinePlayerContractor.OfflinePlayerView> OfflinePlayerPresenter<T> newOfflinePlayerPresenter() {
    return new OfflinePlayerPresenter<T>();
  }
}
