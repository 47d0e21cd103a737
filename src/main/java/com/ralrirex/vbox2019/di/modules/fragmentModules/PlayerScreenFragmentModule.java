/*
 * Dagger module that creates a new PlayerScreenPresenter per request; PlayerScreenFragment's
 * subcomponent lists this module.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.playerScreen.presenter.PlayerScreenPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayerScreenFragmentModule {

    @Provides
    PlayerScreenPresenter getPlayerScreenPresenter(){
        return new PlayerScreenPresenter();
    }
}
