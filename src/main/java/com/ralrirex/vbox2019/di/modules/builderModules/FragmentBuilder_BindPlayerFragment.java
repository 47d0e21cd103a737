/*
 * Binds PlayerFragment's subcomponent builder into the class-keyed injector factory map so
 * dagger-android can inject it. The resulting subcomponent installs PlayerFragmentModule and is
 * seeded with the fragment instance.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.PlayerFragmentModule;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindPlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindPlayerFragment {
  private FragmentBuilder_BindPlayerFragment() {}

  /**
   * Only one map entry in the whole component may use PlayerFragment.class, because a duplicate
   * key is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PlayerFragmentModule.class)
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerFragment> {}
  }
}
