/*
 * Wires HomeActivity injection: a subcomponent with HomeActivityModule whose builder is added to
 * the injector-factory map under HomeActivity.class.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.activityModules.HomeActivityModule;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivity {
  private ActivityBuilder_BindHomeActivity() {}

  /**
   * IntoMap with ClassKey adds one entry to a map shared by all activity modules; Dagger rejects
   * the graph if two modules bind the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = HomeActivityModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
