/*
 * Dagger module that supplies ContinueWatchingPresenter, creating a new instance per request since
 * the provider is unscoped.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.presenter.ContinueWatchingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ContinueWatchingModule {

    @Provides
    ContinueWatchingPresenter getContinueWatchingPresenter() {
        return new ContinueWatchingPresenter();
    }
}
