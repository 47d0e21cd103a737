/*
 * Dagger module that supplies a freshly constructed BrowsePresenter each time one is requested,
 * since the provider has no scope.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.presenter.BrowsePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BrowseFragmentModule {

    @Provides
    BrowsePresenter getBrowseFragmentPresenter() {
        return new BrowsePresenter();
    }
}
