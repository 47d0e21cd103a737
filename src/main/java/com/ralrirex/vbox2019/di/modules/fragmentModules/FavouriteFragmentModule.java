/*
 * Dagger module class whose one method constructs a new FavouriteFragmentPresenter on each call.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.presenter.FavouriteFragmentPresenter;

import dagger.Module;

@Module
public class FavouriteFragmentModule {

    FavouriteFragmentPresenter favouriteFragmentPresenter(){
        return  new FavouriteFragmentPresenter();
    }

}
