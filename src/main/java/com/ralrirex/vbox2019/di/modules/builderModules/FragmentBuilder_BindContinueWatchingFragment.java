/*
 * Registers ContinueWatchingFragment with dagger-android by binding its subcomponent builder into
 * the injector factory map, keyed by ContinueWatchingFragment.class. The subcomponent installs
 * ContinueWatchingModule.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.ContinueWatchingModule;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindContinueWatchingFragment {
  /**
   * The class is never instantiated, because Dagger only reads its annotations.
   */
  private FragmentBuilder_BindContinueWatchingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContinueWatchingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinueWatchingFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<ContinueWatchingFragment> gives this subcomponent an inject method
   * for that fragment type, and ContinueWatchingModule supplies the bindings it can use.
   */
  @Subcomponent(modules = ContinueWatchingModule.class)
  public interface ContinueWatchingFragmentSubcomponent
      extends AndroidInjector<ContinueWatchingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContinueWatchingFragment> {}
  }
}
