/*
 * Tests Splash's app_start call: that the answer is saved, and how Splash recovers from errors.
 * setUp captures the backend URL and the static Consts fields that a start can change, and
 * tearDown restores them and shuts down the scripted server. The second test points the app at a
 * port where nothing is listening. It then starts a MockWebServer on that port and drives Splash
 * with connectivity broadcasts: with no network nothing is sent, a status 0 reply shows an error,
 * and the next broadcast retries and routes to subscription.
 */
package com.ralrirex.vbox2019.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.appstart.PricePoint;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.ui.subscription.view.SubscriptionActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.net.InetAddress;
import java.net.ServerSocket;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** App start: what StartTest's routing leaves out (saved Appstart, error paths). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started only in the second test; tearDown shuts it down after both tests.
     */
    private final MockWebServer scripted = new MockWebServer();
    private String url;
    private PricePoint pricePoint;
    private boolean english;
    private boolean autoPlay;

    @Before
    public void setUp() {
        // Captured before each test so tearDown can put it back after the second test changes
        // BACKEND_URL.
        url = Backend.server().url();
        pricePoint = Consts.pricePoint;
        english = Consts.isLanguageEnglish;
        autoPlay = Consts.isAutoPlayOn;
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty(ApplicationModule.BACKEND_URL, url);
        Consts.pricePoint = pricePoint;
        Consts.isLanguageEnglish = english;
        Consts.isAutoPlayOn = autoPlay;
        scripted.shutdown();
    }

    @Test
    public void startSavesTheAppstartThatTheServerAnswers() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Once Splash has started its next screen, the app_start reply has been handled and saved.
        Backend.await(() -> shadowOf(splash).getNextStartedActivity());

        Appstart saved = new Gson().fromJson(SharedPrefs.getString(app, SharedPrefs.PREF_KEY_APPSTART), Appstart.class);
        assertEquals(1, saved.getStatus());
        // The saved JSON parses back into Appstart with the server's status and the user's
        // subscribe_status.
        assertEquals(0, saved.getUser().getSubscribeStatus());
    }

    @Test
    public void noServerShowsNoInternetAndTheReturningNetworkStartsAgain() throws Exception {
        int port;
        // Port 0 lets the OS choose a free port. Closing the socket straight away leaves it
        // unbound, so connections are refused until the scripted server binds it.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        System.setProperty(ApplicationModule.BACKEND_URL, "http://127.0.0.1:" + port + "/");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A refused connection shows the no-internet snackbar.
        Backend.await(() -> Backend.snackbarShows(splash, app.getString(R.string.no_internet_connection)));

        // The server comes up on that port: first a reply whose status is not 1, then a good one.
        scripted.enqueue(new MockResponse().setBody("{\"status\":0,\"status_message\":\"try later\"}"));
        scripted.enqueue(new MockResponse().setBody("{\"status\":1,\"user\":{\"id\":7,\"subscribe_status\":0}}"));
        // The server binds the port the app already points at, so the retry needs no URL change.
        scripted.start(InetAddress.getByName("127.0.0.1"), port);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the broadcast must not trigger a request, which the zero request
        // count confirms.
        shadowOf(cm).setActiveNetworkInfo(null);
        networkChanged();
        assertEquals(0, scripted.getRequestCount());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A connected Wi-Fi network makes the broadcast retry the start. The first queued reply
        // has status 0, so the generic error shows and Splash starts nothing.
        networkChanged();
        Backend.await(() -> Backend.snackbarShows(splash, app.getString(R.string.somethingWentWrong)));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // One more broadcast retries again and gets the status 1 reply, whose subscribe_status 0
        // sends Splash to SubscriptionActivity.
        networkChanged();
        Intent next = Backend.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // Two requests in all, one for each connected broadcast; takeRequest returns the first one
        // recorded.
        assertEquals(2, scripted.getRequestCount());
        assertTrue(scripted.takeRequest().getPath().startsWith("/api/user/app_start?"));
    }

    private void networkChanged() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        // Idling the main looper delivers the broadcast to Splash before the test checks what it
        // did.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
