/*
 * Supplies LanguageActivity with the activity injector it inherits. It keeps a Provider and, on
 * each injectMembers call, takes an instance from it and hands it to BaseActivity_MembersInjector,
 * which sets the BaseActivity field.
 */
package com.ralrirex.vbox2019.ui.sideMenu.language;

import android.app.Activity;

import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  public LanguageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new LanguageActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // The provider is asked again for every instance injected, so each activity gets whatever the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
