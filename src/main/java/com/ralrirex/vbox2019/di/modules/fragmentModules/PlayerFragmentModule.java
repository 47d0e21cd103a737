/*
 * Dagger module that supplies PlayerPresenter, constructing a new one for each injection because
 * the provider has no scope.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.presenter.PlayerPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayerFragmentModule {

    @Provides
    PlayerPresenter playerPresenter(){
        return new PlayerPresenter();
    }
}
