/*
 * Makes CategoryDetailFragment injectable. Its subcomponent builder goes into the injector factory
 * map keyed by CategoryDetailFragment.class, and each built subcomponent installs
 * CategoryDetailModule.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.CategoryDetailModule;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.view.CategoryDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindCategoryDetailFragment.CategoryDetailFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindCategoryDetailFragment {
  private FragmentBuilder_BindCategoryDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryDetailFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each injected fragment and seeded with that instance, so
   * bindings from CategoryDetailModule can depend on the fragment itself.
   */
  @Subcomponent(modules = CategoryDetailModule.class)
  public interface CategoryDetailFragmentSubcomponent extends AndroidInjector<CategoryDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryDetailFragment> {}
  }
}
