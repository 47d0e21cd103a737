/*
 * Registers BrowseFragment for member injection by binding this module's subcomponent builder into
 * the class-keyed injector factory map. A lookup for BrowseFragment then builds a subcomponent
 * with BrowseFragmentModule installed.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.BrowseFragmentModule;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view.BrowseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindBrowseFragment {
  /**
   * The private constructor exists because the class only carries Dagger declarations and is never
   * instantiated.
   */
  private FragmentBuilder_BindBrowseFragment() {}

  /**
   * Lookup uses the fragment's runtime class, so a subclass of BrowseFragment would not match this
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(BrowseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BrowseFragmentModule.class)
  public interface BrowseFragmentSubcomponent extends AndroidInjector<BrowseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseFragment> {}
  }
}
