/*
 * Injects the player activity's only injected dependency, the dispatching injector held by the
 * base activity. It does so by delegating to the base activity's injector on each injectMembers
 * call.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.app.Activity;

import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChannelPlayerActivity_MembersInjector implements MembersInjector<ChannelPlayerActivity> {
    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    public ChannelPlayerActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    /**
     * Only wraps the provider; its value is requested each time injectMembers runs.
     */
    public static MembersInjector<ChannelPlayerActivity> create(
            Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
        return new ChannelPlayerActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(ChannelPlayerActivity instance) {
        // The activity declares no injected fields of its own, so this single delegation is the
        // whole injection.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                instance, dispatchingAndroidInjectorProvider.get());
    }
}
