/*
 * Adapts SettingModule into a SettingPresenter provider. The module is kept in a final field, and
 * each get() passes through the static proxy to obtain a new presenter.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.sideMenu.settings.presenter.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_SettingPresenterFactory implements Factory<SettingPresenter> {
  private final SettingModule module;

  public SettingModule_SettingPresenterFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingPresenter get() {
    return proxySettingPresenter(module);
  }

  public static SettingModule_SettingPresenterFactory create(SettingModule module) {
    return new SettingModule_SettingPresenterFactory(module);
  }

  /**
   * A null from settingPresenter() is rejected with NullPointerException and this message.
   */
  public static SettingPresenter proxySettingPresenter(SettingModule instance) {
    return Preconditions.checkNotNull(
        instance.settingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
