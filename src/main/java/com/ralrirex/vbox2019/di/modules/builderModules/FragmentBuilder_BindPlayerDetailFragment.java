/*
 * Registers PlayerDetailFragment in the injector factory map under its class key, using this
 * module's subcomponent builder. The subcomponent installs PlayerScreenFragmentModule, the same
 * module PlayerScreenFragment's injector uses.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.PlayerScreenFragmentModule;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindPlayerDetailFragment.PlayerDetailFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindPlayerDetailFragment {
  private FragmentBuilder_BindPlayerDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerDetailFragmentSubcomponent.Builder builder);

  /**
   * Each PlayerDetailFragment gets its own subcomponent, so it never shares one with
   * PlayerScreenFragment, even though both install PlayerScreenFragmentModule.
   */
  @Subcomponent(modules = PlayerScreenFragmentModule.class)
  public interface PlayerDetailFragmentSubcomponent extends AndroidInjector<PlayerDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerDetailFragment> {}
  }
}
