/*
 * Makes SearchFragment injectable through dagger-android. The multibinding below files this
 * module's subcomponent builder under the SearchFragment class key, and that subcomponent installs
 * SearchFragmentModule.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.SearchFragmentModule;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BinSearcgFragmentModule.SearchFragmentSubcomponent.class)
public abstract class FragmentBuilder_BinSearcgFragmentModule {
  private FragmentBuilder_BinSearcgFragmentModule() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder itself serves as
   * the map value. A second entry keyed by SearchFragment would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SearchFragmentModule.class)
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
