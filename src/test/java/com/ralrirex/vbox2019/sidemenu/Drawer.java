package com.ralrirex.vbox2019.sidemenu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A subscribed device started from Splash to Home, the side drawer's items tapped, snackbar texts
 * read, and the screens' EventBus registrations removed after the test.
 */
final class Drawer {

    /**
     * Every screen handed out by home(), open() or track() is kept here until release(). The list
     * is static, so a test that skips release() leaves its screens for the next test to
     * unregister.
     */
    private static final List<Object> SCREENS = new ArrayList<>();

    private Drawer() {
    }

    /** Gives this test's device its udid and subscribes it; returns the udid. */
    static String device() {
        // A random udid per call keeps each test's subscription and server-side history apart on
        // the one Backend.server().
        String udid = "side-" + UUID.randomUUID();
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID, udid);
        Backend.server().subscribe(udid);
        return udid;
    }

    /** Splash on the subscribed device (a fresh one unless made), followed to Home; the controller drives Home's lifecycle. */
    static ActivityController<HomeActivity> home() {
        // A device is made only when no udid is stored yet. A test that called device() first
        // keeps its own udid, and with it any history already recorded under that udid.
        if (SharedPrefs.getString(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID) == null) device();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash moves on only after its start work completes, so this waits until it has started
        // the next screen.
        Intent next = Backend.await(() -> shadowOf(splash).getNextStartedActivity());
        // Home is built from Splash's own intent, so it gets whatever extras Splash put there.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        SCREENS.add(home.get());
        return home;
    }

    /**
     * Taps Home's menu button, then the drawer item, and starts the screen it asked for. The drawer's
     * slide is not followed: Robolectric does not draw, so DrawerLayout's animation never runs.
     */
    static Activity open(HomeActivity home, int item) throws ClassNotFoundException {
        home.findViewById(R.id.sideMenu).performClick();
        // ButterKnife takes one click per main-looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(item).performClick();
        // The screen the drawer started is tracked, so release() can unregister it.
        return track(Backend.follow(home));
    }

    /**
     * For screens a test builds itself; returns the same object so the call can wrap the build.
     */
    static <T> T track(T screen) {
        SCREENS.add(screen);
        return screen;
    }

    /**
     * For an @After: unregisters the screens still registered on the default EventBus, and lets the
     * main looper re-enable ButterKnife's clicks, so the next test starts clean.
     */
    static void release() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Object screen : SCREENS) {
            // Only registered screens are unregistered, because some were never registered or were
            // already unregistered.
            if (EventBus.getDefault().isRegistered(screen)) EventBus.getDefault().unregister(screen);
        }
        SCREENS.clear();
    }

    /** Texts of the snackbars shown on the activity's window. */
    static List<String> snackbars(Activity activity) {
        // Lets posted work run first, so snackbars queued by the last action are in the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first walk from the decor view. Texts come in view-tree order, one per snackbar still
     * attached.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
