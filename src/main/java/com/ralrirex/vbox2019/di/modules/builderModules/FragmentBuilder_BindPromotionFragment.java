/*
 * Lets Dagger inject PromotionFragment through a dedicated subcomponent. That subcomponent is
 * built from PromotionFragmentModule, which supplies a new PromotionPresenter.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.PromotionFragmentModule;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_BindPromotionFragment.PromotionFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindPromotionFragment {
    /**
     * The private constructor keeps this module class from being instantiated; Dagger only reads
     * its annotations.
     */
    private FragmentBuilder_BindPromotionFragment() {}

    /**
     * Maps PromotionFragment.class to this subcomponent's builder, so an injection request for
     * that fragment finds the right factory. A second binding under the same class key would clash
     * in the map.
     */
    @Binds
    @IntoMap
    @ClassKey( PromotionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = PromotionFragmentModule.class)
    public interface PromotionFragmentSubcomponent extends AndroidInjector<PromotionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PromotionFragment> {
        }
    }
}
