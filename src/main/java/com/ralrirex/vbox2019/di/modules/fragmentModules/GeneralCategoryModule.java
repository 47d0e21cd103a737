/*
 * Dagger module that provides GeneralCategoryPresenter. Because the provider has no scope, every
 * fragment injection receives a newly constructed presenter.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter.GeneralCategoryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GeneralCategoryModule {

    @Provides
    GeneralCategoryPresenter generalCategoryPresenter(){
        return new GeneralCategoryPresenter();
    }
}
