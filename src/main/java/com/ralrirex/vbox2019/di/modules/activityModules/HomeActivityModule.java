/*
 * Dagger module that supplies HomePresenter, building a new unscoped instance on every request.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.home.presenter.HomePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeActivityModule {

    @Provides
    HomePresenter getHomePresenter() {
        return new HomePresenter();
    }


}
