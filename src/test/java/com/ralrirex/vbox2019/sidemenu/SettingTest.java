/*
 * Tests the settings screen opened from the drawer: its notification and auto-play switches, and
 * clearing watch history. The first test seeds one continue-watching entry on the backend through
 * the app's Retrofit AppApiClient. It waits for Home to store that entry on the device, turns both
 * switches off and clears history. It then checks the server list, the device list, and that a new
 * Splash and SettingActivity read the saved off states. The second test points the app at a
 * MockWebServer that answers 500 and checks that the device entry survives and an error snackbar
 * shows.
 */
package com.ralrirex.vbox2019.sidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.sideMenu.settings.view.SettingActivity;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @After
    public void restore() {
        Drawer.release();
        // The test turns this static flag off, so it is reset for later tests.
        Consts.isAutoPlayOn = true;
    }

    @Test
    public void switchesAreSavedForTheNextStartAndHistoryIsClearedOnServerAndDevice() throws Exception {
        String udid = Drawer.device();
        // Built directly against the shared backend, so the test can seed and read server state
        // without going through a screen.
        AppApiClient server = new Retrofit.Builder().baseUrl(Backend.server().url())
                .addConverterFactory(GsonConverterFactory.create()).build().create(AppApiClient.class);
        // Seeds one entry for this udid before Home starts, so Home has something to bring down to
        // the device.
        assertTrue(server.setContinueWatchingOnServer(120f, Telco.zain, udid, 1007,
                Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).execute().isSuccessful());
        HomeActivity home = Drawer.home().get();
        // Waiting for exactly one stored entry shows that the device copy exists before it is
        // cleared.
        Backend.await(() -> watched(home).size() == 1);

        Activity settings = Drawer.open(home, R.id.setting);
        CompoundButton notifications = settings.findViewById(R.id.notificationSwitch);
        CompoundButton autoPlay = settings.findViewById(R.id.autoPlaySwitch);
        assertTrue(notifications.isChecked());
        assertTrue(autoPlay.isChecked());
        notifications.performClick();
        autoPlay.performClick();
        // The auto-play switch changes the static flag at once, not only the saved setting.
        assertFalse(Consts.isAutoPlayOn);

        settings.findViewById(R.id.clearHistory).performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(settings.getString(R.string.setting_historyCleared), ShadowToast.getTextOfLatestToast());
        // Clearing empties the server's list for this udid as well as the device copy checked
        // next.
        assertEquals(0, server.getContinueWatchingFromServer(1, 100, Telco.zain, udid, 1,
                Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).execute().body().getData().size());
        assertEquals(0, watched(settings).size());

        // The next start reads the saved states.
        Consts.isAutoPlayOn = true;
        // The flag was set back to true just above, so false after Splash's setup shows that the
        // start reloads it from the saved switch.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(Consts.isAutoPlayOn);
        // A fresh SettingActivity shows both saved switches unchecked.
        Activity again = Drawer.track(Robolectric.buildActivity(SettingActivity.class).setup().get());
        assertFalse(((CompoundButton) again.findViewById(R.id.notificationSwitch)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.autoPlaySwitch)).isChecked());
    }

    @Test
    public void aFailedClearKeepsTheDeviceHistoryAndSaysSo() throws Exception {
        // The device (and the stand-in, which points the app at itself on start) comes first.
        Drawer.device();
        // The single queued reply answers the clear request with HTTP 500.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"status\":0}"));
        server.start();
        // Set after Drawer.device, so the subscription above still reached the shared backend.
        System.setProperty(ApplicationModule.BACKEND_URL, server.url("/").toString());
        try {
            // The device list is written directly with one entry, so no server is needed to fill
            // it.
            SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_CONTINUE_WATCHING, "{\"arrayList\":[{\"id\":1007,\"title\":\"Dil Ki Baat Episode 6\"}]}");
            Activity settings = Drawer.track(Robolectric.buildActivity(SettingActivity.class).setup().get());
            settings.findViewById(R.id.clearHistory).performClick();
            Backend.await(() -> Drawer.snackbars(settings).contains(settings.getString(R.string.somethingWentWrong)));
            // A failed clear leaves the one local entry in place and shows no success toast.
            assertEquals(1, watched(settings).size());
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally so that a failed assertion does not leave later tests pointed at
            // a server that has been shut down.
            System.setProperty(ApplicationModule.BACKEND_URL, Backend.server().url());
            server.shutdown();
        }
    }

    /** The continue-watching list kept on the device. */
    private static List<VideoModel> watched(Context context) {
        String json = SharedPrefs.getString(context, SharedPrefs.PREF_KEY_CONTINUE_WATCHING);
        // A missing preference reads as an empty list instead of null, so callers can check for
        // size 0 after a clear.
        return json == null ? Collections.emptyList() : new Gson().fromJson(json, ContinueWatchingModel.class).getArrayList();
    }
}
