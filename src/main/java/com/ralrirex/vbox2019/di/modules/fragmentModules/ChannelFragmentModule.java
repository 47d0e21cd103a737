/*
 * Dagger module that provides ChannelFragmentPresenter, constructing a new one on each request
 * because no scope annotation limits it.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter.ChannelFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelFragmentModule {

    @Provides
    ChannelFragmentPresenter channelFragmentPresenter() {
        return new ChannelFragmentPresenter();
    }
}
