/*
 * Dagger module that supplies a new PromotionPresenter per request; both promotion fragment
 * subcomponents list this module.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter.PromotionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PromotionFragmentModule {

    @Provides
    PromotionPresenter getPromotionPresenter() {
        return new PromotionPresenter();
    }
}
