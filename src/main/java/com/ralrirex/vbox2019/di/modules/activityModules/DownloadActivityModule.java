/*
 * Dagger module class whose method builds a fresh DownloadPresenter each time it is called.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.offlineDownloadModule.presenter.DownloadPresenter;

import dagger.Module;

@Module
public class DownloadActivityModule {

    DownloadPresenter downloadPresenter(){
        return new DownloadPresenter();
    }

}
