/*
 * Adapts ProfileModule into a ProfilePresenter provider. get() delegates through the static proxy,
 * so every call asks the module again and returns a new presenter.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.sideMenu.profile.presenter.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  public ProfileModule_ProfilePresenterFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfilePresenter get() {
    return proxyProfilePresenter(module);
  }

  public static ProfileModule_ProfilePresenterFactory create(ProfileModule module) {
    return new ProfileModule_ProfilePresenterFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null.
   */
  public static ProfilePresenter proxyProfilePresenter(ProfileModule instance) {
    return Preconditions.checkNotNull(
        instance.profilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
