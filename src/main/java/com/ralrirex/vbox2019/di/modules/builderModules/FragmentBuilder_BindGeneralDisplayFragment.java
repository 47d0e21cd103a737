/*
 * Registers FavouriteDisplayFragment for injection, though the class takes its name from
 * bindGeneralDisplayFragment. Its subcomponent builder is filed under
 * FavouriteDisplayFragment.class, and the subcomponent installs FavouriteFragmentModule.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.FavouriteFragmentModule;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindGeneralDisplayFragment.FavouriteDisplayFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindGeneralDisplayFragment {
  private FragmentBuilder_BindGeneralDisplayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavouriteDisplayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavouriteDisplayFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = FavouriteFragmentModule.class)
  public interface FavouriteDisplayFragmentSubcomponent
      extends AndroidInjector<FavouriteDisplayFragment> {
    /**
     * create(fragment) seeds the fragment and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavouriteDisplayFragment> {}
  }
}
