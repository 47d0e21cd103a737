/*
 * Dagger module that supplies NotificationPresenter, creating a separate unscoped instance for
 * each injection point.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.sideMenu.notifications.presenter.NotificationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationActivityModule {

    @Provides
    NotificationPresenter notificationPresenter(){
        return new NotificationPresenter();
    }
}
