/*
 * Supplies ContinueWatchingPresenter instances to Dagger; the presenter needs no constructor
 * arguments.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching.presenter;

import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.ContinueWatchingContractor;

import dagger.internal.Factory;

public final class ContinueWatchingPresenter_Factory<T extends ContinueWatchingContractor.ContinueView>
        implements Factory<ContinueWatchingPresenter<T>> {
  /**
   * One raw-typed instance serves every T, since the factory holds no state and generic types are
   * erased at run time.
   */
  private static final ContinueWatchingPresenter_Factory INSTANCE = new ContinueWatchingPresenter_Factory<>();

  @Override
  public ContinueWatchingPresenter<T> get() {
    // Each get returns a fresh presenter; nothing here caches one.
    return new ContinueWatchingPresenter<T>();
  }

  public static <T extends ContinueWatchingContractor.ContinueView>
      ContinueWatchingPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends ContinueWatchingContractor.ContinueView>
      ContinueWatchingPresenter<T> newContinueWatchingPresenter() {
    return new ContinueWatchingPresenter<T>();
  }
}
