package com.ralrirex.vbox2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;

/**
 * Splash routes a device by its subscription on the test server: first to Subscription, then, once
 * subscribed, to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshDeviceLandsOnSubscriptionAndSubscribedOneOnHome() throws Exception {
        // Called before Splash is built, so its requests reach the test server.
        Backend.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Backend.follow(splash) instanceof SubscriptionActivity);

        // This is the udid Splash stored on its first run; the second run reuses it, now
        // subscribed.
        String udid = SharedPrefs.getString(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID);
        Backend.server().subscribe(udid);
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent is checked before Home is built, so a wrong target fails here.
        Intent next = Backend.await(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        assertEquals(4, ((TabLayout) home.get().findViewById(R.id.tabBar)).getTabCount());
        home.pause().stop().destroy(); // its tabs leave EventBus
    }
}
