/*
 * Dagger module that creates a new CategoryDetailPresenter for every request, as the provider
 * carries no scope.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoryDetailModule {

    @Provides
    CategoryDetailPresenter presenter() {
        return new CategoryDetailPresenter();
    }
}
