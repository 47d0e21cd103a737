/*
 * Routes LanguageActivity injection through its own subcomponent, built from SettingModule, with
 * the builder entered under LanguageActivity.class.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.activityModules.SettingModule;
import com.ralrirex.vbox2019.ui.sideMenu.language.LanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLanguageActivity {
  private ActivityBuilder_BindLanguageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageActivitySubcomponent.Builder builder);

  /**
   * SettingModule is also used by the SettingActivity subcomponent, but each injected activity
   * gets its own subcomponent instance.
   */
  @Subcomponent(modules = SettingModule.class)
  public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageActivity> {}
  }
}
