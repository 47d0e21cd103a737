/*
 * Files a SearchDisplayFragment subcomponent builder in the injector factory map under the
 * SearchDisplayFragment class key. The resulting subcomponent installs SearchDisplayFragmentModule
 * and injects the fragment instance it was created for.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.SearchDisplayFragmentModule;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view.SearchDisplayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAllSearchFragmentModule.SearchDisplayFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAllSearchFragmentModule {
  private FragmentBuilder_BindAllSearchFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(SearchDisplayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchDisplayFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SearchDisplayFragmentModule.class)
  public interface SearchDisplayFragmentSubcomponent
      extends AndroidInjector<SearchDisplayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchDisplayFragment> {}
  }
}
