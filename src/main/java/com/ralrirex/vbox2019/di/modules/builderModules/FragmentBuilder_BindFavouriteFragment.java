/*
 * Lets dagger-android inject FavouriteFragment. The map entry keyed by FavouriteFragment.class
 * holds this module's subcomponent builder, and the subcomponent installs FavouriteFragmentModule.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.FavouriteFragmentModule;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view.FavouriteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindFavouriteFragment.FavouriteFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindFavouriteFragment {
  private FragmentBuilder_BindFavouriteFragment() {}

  /**
   * FavouriteDisplayFragment has its own entry in another module that also uses
   * FavouriteFragmentModule. The two fragments therefore share binding definitions but never a
   * subcomponent instance.
   */
  @Binds
  @IntoMap
  @ClassKey(FavouriteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavouriteFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = FavouriteFragmentModule.class)
  public interface FavouriteFragmentSubcomponent extends AndroidInjector<FavouriteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavouriteFragment> {}
  }
}
