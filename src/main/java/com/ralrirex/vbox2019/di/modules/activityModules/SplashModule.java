/*
 * Dagger module that supplies SplashPresenter, building a new unscoped instance per request.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.splash.presenter.SplashPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    @Provides
    SplashPresenter getSplashPresenter(){
        return new SplashPresenter();
    }

}
