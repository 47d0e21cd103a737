/*
 * Declares a dagger.android subcomponent for each of ten activities and says which module set each
 * one gets. Dagger expands every annotated method into a module of its own. That module puts the
 * activity's injector factory into a map keyed by activity class, and activity injection looks the
 * class up there. The methods are abstract and never called; only the return type and the modules
 * attribute matter.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.activityModules.DownloadActivityModule;
import com.ralrirex.vbox2019.di.modules.activityModules.HomeActivityModule;
import com.ralrirex.vbox2019.di.modules.activityModules.NotificationActivityModule;
import com.ralrirex.vbox2019.di.modules.activityModules.OfflinePlayerActivityModule;
import com.ralrirex.vbox2019.di.modules.activityModules.ProfileModule;
import com.ralrirex.vbox2019.di.modules.activityModules.SettingModule;
import com.ralrirex.vbox2019.di.modules.activityModules.SplashModule;
import com.ralrirex.vbox2019.di.modules.activityModules.SubscriptionModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.ChannelFragmentModule;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.view.DownloadActivity;
import com.ralrirex.vbox2019.ui.sideMenu.language.LanguageActivity;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.view.NotificationActivity;
import com.ralrirex.vbox2019.ui.sideMenu.profile.view.ProfileActivity;
import com.ralrirex.vbox2019.ui.sideMenu.settings.view.SettingActivity;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.ui.subscription.view.SubscriptionActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Any component that lists this module in its modules gets all ten injector bindings at once.
 */
@dagger.Module
public abstract class ActivityBuilder {

    /**
     * Each time a SplashActivity is injected, a new subcomponent is created from this declaration
     * and seeded with that activity instance.
     */
    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = HomeActivityModule.class)
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector(modules = NotificationActivityModule.class)
    abstract NotificationActivity bindNotificationActivity();

    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract ProfileActivity bindProfileActivity();

    @ContributesAndroidInjector(modules = SettingModule.class)
    abstract SettingActivity bindSettingActivity();

    /**
     * LanguageActivity reuses SettingModule, so it gets the same kind of bindings as
     * SettingActivity, each from its own subcomponent instance.
     */
    @ContributesAndroidInjector(modules = SettingModule.class)
    abstract LanguageActivity bindLanguageActivity();

    @ContributesAndroidInjector(modules = DownloadActivityModule.class)
    abstract DownloadActivity bindDownloadActivity();

    @ContributesAndroidInjector(modules = OfflinePlayerActivityModule.class)
    abstract OfflinePlayerActivity bindOfflinePlayerActivity();

    /**
     * ChannelPlayerActivity takes its bindings from ChannelFragmentModule, not an activity module;
     * whatever it injects must come from there or from the parent component.
     */
    @ContributesAndroidInjector(modules = ChannelFragmentModule.class)
    abstract ChannelPlayerActivity bindChannelPlayerActivity();

    @ContributesAndroidInjector(modules = SubscriptionModule.class)
    abstract SubscriptionActivity bindSubscriptionActivity();
}
