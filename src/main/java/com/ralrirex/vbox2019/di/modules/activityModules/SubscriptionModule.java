/*
 * Dagger module that supplies SubscriptionPresenter, constructing a new unscoped instance every
 * time it is requested.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.subscription.presenter.SubscriptionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubscriptionModule {

    @Provides
    SubscriptionPresenter subscriptionPresenter(){
        return new SubscriptionPresenter();
    }


}
