/*
 * Lets Dagger inject RelatedContentFragment through its own subcomponent, whose graph includes
 * RelatedFragmentModule and hence the RelatedContentPresenter it creates.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.RelatedFragmentModule;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_BindRelatedContentFragment.RelatedContentFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindRelatedContentFragment {
    /**
     * The private constructor keeps the class from being instantiated; Dagger only reads it as a
     * module.
     */
    private FragmentBuilder_BindRelatedContentFragment() {}

    /**
     * Registers the builder in the injector factory map under RelatedContentFragment.class, the
     * key matched when that fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey( RelatedContentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RelatedContentFragmentSubcomponent.Builder builder);

    /**
     * The modules list here decides which presenters this fragment can receive.
     */
    @Subcomponent(modules = RelatedFragmentModule.class)
    public interface RelatedContentFragmentSubcomponent extends AndroidInjector<RelatedContentFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RelatedContentFragment> {
        }
    }
}
