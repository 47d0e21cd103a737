/*
 * Binds GeneralCategoryFragment's subcomponent builder into the injector factory map under the
 * GeneralCategoryFragment class key. Injecting that fragment then builds a subcomponent with
 * GeneralCategoryModule.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.GeneralCategoryModule;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindGeneralCategoryFragment.GeneralCategoryFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindGeneralCategoryFragment {
  private FragmentBuilder_BindGeneralCategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GeneralCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeneralCategoryFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = GeneralCategoryModule.class)
  public interface GeneralCategoryFragmentSubcomponent extends AndroidInjector<GeneralCategoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeneralCategoryFragment> {}
  }
}
