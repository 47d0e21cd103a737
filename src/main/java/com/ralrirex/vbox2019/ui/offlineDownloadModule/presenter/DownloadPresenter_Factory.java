/*
 * Dagger factory for DownloadPresenter. One shared raw instance is cast to whatever view type the
 * caller asks for; the cast works because get builds a new presenter on each call and the factory
 * holds no typed state.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.presenter;

import com.ralrirex.vbox2019.ui.offlineDownloadModule.DownloadContractor;

import dagger.internal.Factory;

public final class DownloadPresenter_Factory<T extends DownloadContractor.DownloadView>
    implements Factory<DownloadPresenter<T>> {
  private static final DownloadPresenter_Factory INSTANCE = new DownloadPresenter_Factory();

  @Override
  public DownloadPresenter<T> get() {
    return new DownloadPresenter<T>();
  }

  @SuppressWarnings("unchecked")
  public static <T extends DownloadContractor.DownloadView> DownloadPresenter_Factory<T> create() {
    return (DownloadPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends DownloadContractor.DownloadView> DownloadPresenter<T>
      newDownloadPresenter() {
    return new DownloadPresenter<T>();
  }
}
