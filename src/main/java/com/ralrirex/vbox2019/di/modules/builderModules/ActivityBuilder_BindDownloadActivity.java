/*
 * Routes DownloadActivity injection through a dedicated subcomponent that uses
 * DownloadActivityModule and is reachable by the activity's class in the injector-factory map.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.activityModules.DownloadActivityModule;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.view.DownloadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDownloadActivity {
  private ActivityBuilder_BindDownloadActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<DownloadActivity> gives this subcomponent an inject method for that
   * activity. Its builder's create seeds the activity instance before build, so the module can
   * depend on it.
   */
  @Subcomponent(modules = DownloadActivityModule.class)
  public interface DownloadActivitySubcomponent extends AndroidInjector<DownloadActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadActivity> {}
  }
}
