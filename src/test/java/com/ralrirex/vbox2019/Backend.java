package com.ralrirex.vbox2019;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.time.Duration;
import java.util.UUID;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

/** Test and start support: the backend stand-in on a loopback port, and waiting on the main looper. */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    /** Starts the stand-in once and points both API clients at it. The setting is the JVM's while this class is
     * the sandbox's (a test class with another GraphicsMode has its own stand-in), so it is set on every call. */
    public static synchronized BackendServer server() {
        // Synchronized, so concurrent callers start at most one server.
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty(ApplicationModule.BACKEND_URL, server.url());
        return server;
    }

    /** Runs the main looper, its clock going on, until the value is there (replies come from OkHttp's threads). */
    public static <T> T await(Supplier<T> value) {
        // The 15 s limit is real time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Moves the paused main looper's clock 50 ms on and runs what became due, so posted
            // delays and timeouts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            // Null and FALSE mean not yet; anything else ends the wait, so await(() -> true) runs
            // a single 50 ms step.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                // Gives OkHttp's threads real time to post their replies to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // fail throws; the return only satisfies the compiler.
        fail("timed out waiting");
        return null;
    }

    /** Runs the main looper for that long in real time, so that replies due meanwhile come. */
    public static void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Each pass moves the looper clock 50 ms while sleeping only 20 ms, so looper time may run
        // ahead of the real time waited.
        await(() -> System.currentTimeMillis() >= end);
    }

    /** The connectivity broadcast the app's retry receivers listen for, as when the network seems back. */
    public static void connectivityChanged() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
    }

    /** How many receivers of that type the app has registered. */
    public static long receivers(Class<? extends BroadcastReceiver> type) {
        // Matched with isInstance, so subclasses of the type count too.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> type.isInstance(r.broadcastReceiver)).count();
    }

    /** Whether a snackbar with this text is on the activity's screen. */
    public static boolean snackbarShows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Searched depth-first over the whole window; the text must match exactly.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Starts the activity that the given one asked for, once it has. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a second follow waits for a
        // newer start.
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** A subscribed device (its own udid, subscribed on the stand-in) started from Splash: the Home it asked for,
     * not created yet (setup() it; pause/stop/destroy it after the test, which unregisters it from EventBus). */
    public static ActivityController<HomeActivity> subscribedHome() {
        // A fresh udid per call keeps one test's subscription from reaching another.
        String udid = UUID.randomUUID().toString();
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID, udid);
        server().subscribe(udid);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Robolectric.buildActivity(HomeActivity.class, await(() -> shadowOf(splash).getNextStartedActivity()));
    }

    /** Runs the main looper for the given time in 20 ms steps, drawing the window after each step as a screen
     * would: what moves only while drawn (the drawer's slide) goes on. */
    public static void frames(Activity activity, int millis) {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, so the window must already be laid out, as setup()
        // does.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // In 20 ms steps, 2000 ms gives 100 draws.
        for (int t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
    }
}
