/*
 * Registers how ChannelPlayerActivity is injected: a subcomponent built from
 * ChannelFragmentModule, whose builder is put in the parent's map of injector factories under the
 * activity's class.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.ChannelFragmentModule;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindChannelPlayerActivity {
  private ActivityBuilder_BindChannelPlayerActivity() {}

  /**
   * The builder can be bound as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory. The key must equal the runtime class exactly, so a subclass finds no
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelPlayerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ChannelFragmentModule.class)
  public interface ChannelPlayerActivitySubcomponent extends AndroidInjector<ChannelPlayerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChannelPlayerActivity> {}
  }
}
