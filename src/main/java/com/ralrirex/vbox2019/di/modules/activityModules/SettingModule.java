/*
 * Dagger module that supplies SettingPresenter, constructing a new unscoped instance per request.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.sideMenu.settings.presenter.SettingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {


    @Provides
    SettingPresenter settingPresenter(){
        return new SettingPresenter();
    }
}
