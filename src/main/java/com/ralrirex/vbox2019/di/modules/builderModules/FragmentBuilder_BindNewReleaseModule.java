/*
 * Makes NewReleasesFragment injectable by binding its subcomponent builder into the class-keyed
 * injector factory map. The subcomponent installs NewReleaseModule.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.NewReleaseModule;
import com.ralrirex.vbox2019.ui.newReleases.view.NewReleasesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindNewReleaseModule.NewReleasesFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindNewReleaseModule {
  private FragmentBuilder_BindNewReleaseModule() {}

  @Binds
  @IntoMap
  @ClassKey(NewReleasesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewReleasesFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NewReleaseModule.class)
  public interface NewReleasesFragmentSubcomponent extends AndroidInjector<NewReleasesFragment> {
    /**
     * dagger-android calls create(fragment) on this builder, which seeds the fragment instance and
     * then builds the subcomponent before injecting.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewReleasesFragment> {}
  }
}
