package com.ralrirex.vbox2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.ui.subscription.view.SubscriptionActivity;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshDeviceLandsOnSubscriptionAndSubscribedOneOnHome() throws Exception {
        Backend.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Backend.follow(splash) instanceof SubscriptionActivity);

        String udid = SharedPrefs.getString(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID);
        Backend.server().subscribe(udid);
        Activity home = Backend.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(home instanceof HomeActivity);
        assertEquals(4, ((TabLayout) home.findViewById(R.id.tabBar)).getTabCount());
    }
}
