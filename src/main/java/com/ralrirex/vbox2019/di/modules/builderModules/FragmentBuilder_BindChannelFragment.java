/*
 * Binds ChannelFragment's subcomponent builder into the class-keyed injector factory map so
 * dagger-android can inject that fragment. The subcomponent installs ChannelFragmentModule and
 * receives the fragment as a seeded instance.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.ChannelFragmentModule;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindChannelFragment.ChannelFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindChannelFragment {
  private FragmentBuilder_BindChannelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChannelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ChannelFragmentModule.class)
  public interface ChannelFragmentSubcomponent extends AndroidInjector<ChannelFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChannelFragment> {}
  }
}
