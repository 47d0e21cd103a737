/*
 * Lets Dagger inject PromotionImageFragment through its own subcomponent. The subcomponent reuses
 * PromotionFragmentModule, so this fragment receives the same kind of PromotionPresenter as
 * PromotionFragment, though each injection builds its own instance.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.PromotionFragmentModule;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionImageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_BindPromotionImageFragment.PromotionImageFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindPromotionImageFragment {
    private FragmentBuilder_BindPromotionImageFragment() {}

    /**
     * Binds the builder under PromotionImageFragment.class in the injector factory map, the key
     * used when that fragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey( PromotionImageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionImageFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = PromotionFragmentModule.class)
    public interface PromotionImageFragmentSubcomponent extends AndroidInjector<PromotionImageFragment> {

        /**
         * Builder type that Dagger implements to create the subcomponent for one fragment
         * instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PromotionImageFragment> {
        }
    }
}
