/*
 * Dagger module that supplies ProfilePresenter, constructing a new unscoped instance per request.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.sideMenu.profile.presenter.ProfilePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {

    @Provides
    ProfilePresenter profilePresenter(){
        return new ProfilePresenter();
    }

}
