/*
 * Dagger module that provides RelatedContentPresenter, constructing a new one on each request;
 * RelatedContentFragment's subcomponent lists this module.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RelatedFragmentModule {

    @Provides
    RelatedContentPresenter relatedContentPresenter() {
        return new RelatedContentPresenter();
    }

}
