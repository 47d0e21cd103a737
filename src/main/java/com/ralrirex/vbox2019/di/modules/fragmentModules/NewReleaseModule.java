/*
 * Dagger module that provides NewReleasePresenter, building a fresh one for each request since no
 * scope is applied.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.newReleases.presenter.NewReleasePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NewReleaseModule {

    @Provides
    NewReleasePresenter newReleasePresenter(){
        return new NewReleasePresenter();
    }
}
