/*
 * Supplies NewReleasePresenter instances for injection; the presenter takes no dependencies, so
 * both get and newNewReleasePresenter just call its constructor.
 */
package com.ralrirex.vbox2019.ui.newReleases.presenter;

import com.ralrirex.vbox2019.ui.newReleases.NewReleasesContractor;

import dagger.internal.Factory;

public final class NewReleasePresenter_Factory<T extends NewReleasesContractor.NewReleaseView> implements Factory<NewReleasePresenter<T>> {
  private static final NewReleasePresenter_Factory INSTANCE = new NewReleasePresenter_Factory();

  @Override
  public NewReleasePresenter<T> get() {
    return new NewReleasePresenter<T>();
  }

  public static <T extends NewReleasesContractor.NewReleaseView> NewReleasePresenter_Factory<T> create() {
    // One shared instance serves every view type through an unchecked cast, as the factory holds
    // no per-type state.
    return (NewReleasePresenter_Factory<T>) INSTANCE;
  }

  public static <T extends NewReleasesContractor.NewReleaseView> NewReleasePresenter<T> newNewReleasePresenter() {
    return new NewReleasePresenter<T>();
  }
}
