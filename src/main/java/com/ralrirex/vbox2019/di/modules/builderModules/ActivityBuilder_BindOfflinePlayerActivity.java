/*
 * Routes OfflinePlayerActivity injection through a subcomponent built from
 * OfflinePlayerActivityModule, keyed by the activity's class in the parent's injector-factory map.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.activityModules.OfflinePlayerActivityModule;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOfflinePlayerActivity {
  private ActivityBuilder_BindOfflinePlayerActivity() {}

  /**
   * Without this entry, injecting OfflinePlayerActivity through dagger.android throws, because no
   * factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflinePlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflinePlayerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OfflinePlayerActivityModule.class)
  public interface OfflinePlayerActivitySubcomponent extends AndroidInjector<OfflinePlayerActivity> {
    /**
     * The abstract builder's create(activity) calls seedInstance and then build, so the activity
     * is available as a binding inside OfflinePlayerActivityModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OfflinePlayerActivity> {}
  }
}
