/*
 * Dagger module that supplies OfflinePlayerPresenter, with no scope, so each request constructs a
 * separate presenter object.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.presenter.OfflinePlayerPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OfflinePlayerActivityModule {


    @Provides
    OfflinePlayerPresenter playerPresenter(){
        return new OfflinePlayerPresenter();
    }

}
