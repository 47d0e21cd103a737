/*
 * Dagger module that supplies a new HomeFragmentPresenter on every request, as its provider is
 * unscoped.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.presenter.HomeFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {

    @Provides
    HomeFragmentPresenter getHomeFragmentPresenter() {
        return new HomeFragmentPresenter();
    }
}
