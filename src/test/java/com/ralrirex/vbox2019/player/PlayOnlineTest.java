/*
 * Plays episode 3 of a drama resumed from the continue-watching tab and checks how position is
 * kept. The first test changes quality and goes full screen, and leaving must save the position on
 * the server and the device. The second test sends a player error, which must save the position,
 * and a connectivity broadcast, which must rebuild the player. With autoplay off, the end of
 * playback must remove the video from both lists. resumeEpisode3 sets the fields home and udid,
 * which the onServer and stored helpers need, so it must run first in each test. tearDown closes
 * the screens and restores the static Consts flags the tests change.
 */
package com.ralrirex.vbox2019.player;

import static com.ralrirex.vbox2019.player.PlayerScreens.api;
import static com.ralrirex.vbox2019.player.PlayerScreens.media;
import static com.ralrirex.vbox2019.player.PlayerScreens.player;
import static com.ralrirex.vbox2019.player.PlayerScreens.row;
import static com.ralrirex.vbox2019.player.PlayerScreens.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;
import com.ralrirex.vbox2019.utils.networkReceiver.PlayerNetworkReceiver;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PlayOnlineTest {

    /**
     * Video id of episode 3, looked up both on the server and in the stored list.
     */
    private static final int EPISODE_3 = 1004;

    private final PlayerScreens app = new PlayerScreens();
    /**
     * JUnit makes a new instance per test, so this captures the flag's value before each test for
     * tearDown to restore.
     */
    private final boolean autoPlay = Consts.isAutoPlayOn;
    private Activity home;
    private String udid;

    @After
    public void tearDown() {
        app.close();
        Consts.isAutoPlayOn = autoPlay;
        // Full screen switches this static on; it is cleared so later tests start in portrait.
        Consts.isViewLandScape = false;
    }

    /** Opens episode 3 of a drama from the continue-watching tab, where it stopped at 42 s. */
    private PlayerScreenFragment resumeEpisode3() throws Exception {
        // The device's UDID is kept for onServer.
        udid = app.device();
        // 42 s is set before home is built, so the app fetches it at startup.
        api().setContinueWatchingOnServer(42f, Telco.zain, udid, EPISODE_3,
                Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).execute();
        home = app.home();
        // The wait ends once the app has stored the server's list on the device.
        Backend.await(() -> stored() != null);
        ((TabLayout) home.findViewById(R.id.tabBar)).getTabAt(3).view.performClick();
        // Tab 3, tapped above, is the continue-watching page.
        ContinueWatchingFragment tab = PlayerScreens.tab(home, ContinueWatchingFragment.class);
        row(tab.getView(), "Dil Ki Baat Episode 3").findViewById(R.id.image).performClick();
        return PlayerScreens.screen(tab);
    }

    /** Seconds the stand-in holds for episode 3 of this device, or null when it holds none. */
    private Float onServer() {
        ArrayList<VideoModel> list;
        try {
            // Page 1 of size 10 is enough for the few entries this device has.
            list = api().getContinueWatchingFromServer(1, 10, Telco.zain, udid, 1,
                    Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).execute().body().getData();
        } catch (IOException e) {
            // Rethrown unchecked because the helper runs inside await lambdas, which cannot throw
            // IOException.
            throw new IllegalStateException(e);
        }
        for (VideoModel v : list) {
            if (v.getId() == EPISODE_3) {
                return v.getSeekTime();
            }
        }
        // Null means the server no longer lists episode 3, which is how removal is detected.
        return null;
    }

    /** Seconds stored on the device for episode 3, or null when none. */
    private Float stored() {
        // Gson returns null for a null or empty string, so nothing stored yields null.
        ContinueWatchingModel model = new Gson().fromJson(SharedPrefs.getString(home,
                SharedPrefs.PREF_KEY_CONTINUE_WATCHING), ContinueWatchingModel.class);
        if (model == null) {
            return null;
        }
        for (VideoModel v : model.getArrayList()) {
            if (v.getId() == EPISODE_3) {
                return v.getSeekTime();
            }
        }
        return null;
    }

    private static String label(PlayerScreenFragment screen) {
        return ((TextView) screen.getView().findViewById(R.id.exoQuality)).getText().toString();
    }

    @Test
    public void resumesInTheMiddleQualityChangesQualityGoesFullScreenAndSavesOnLeaving() throws Exception {
        PlayerScreenFragment screen = resumeEpisode3();
        SimpleExoPlayer player = player(screen);
        // Resumes at 480 quality, at 42000 ms, the 42 s stored on the server.
        assertEquals(media(EPISODE_3, 480), url(player));
        assertEquals(42000, player.getCurrentPosition());
        assertEquals("480", label(screen));

        player.seekTo(61000);
        screen.getView().findViewById(R.id.qualities).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        row(sheet.findViewById(R.id.recyclerView), "720p").performClick();
        // Fetched again because the quality change may replace the player; 61000 ms must carry
        // over.
        player = player(screen);
        assertEquals(media(EPISODE_3, 720), url(player));
        assertEquals(61000, player.getCurrentPosition());
        assertEquals("720", label(screen));

        screen.getView().findViewById(R.id.fullScreen).performClick();
        // Full screen only requests landscape; turn then applies the configuration change the
        // request would cause.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        app.turn("+land");
        assertEquals(View.GONE, screen.getView().findViewById(R.id.relatedContainer).getVisibility());
        // In full screen, back returns to portrait instead of leaving.
        home.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
        app.turn("+port");
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.relatedContainer).getVisibility());

        player.seekTo(95000);
        // Leaving saves 95000 ms as 95 s, on the server and on the device.
        home.onBackPressed();
        Backend.await(() -> Float.valueOf(95f).equals(onServer()));
        assertEquals(95f, stored(), 0f);
    }

    @Test
    public void anErrorSavesThePositionTheNetworkRebuildsThePlayerAndTheEndRemovesTheVideo() throws Exception {
        PlayerScreenFragment screen = resumeEpisode3();
        SimpleExoPlayer player = player(screen);
        player.seekTo(70000);
        // The error is delivered through the app's own listener, as a real source failure would
        // arrive.
        PlayerScreens.appListener(player).onPlayerError(ExoPlaybackException.createForSource(new IOException("offline")));
        // 70000 ms is saved as 70 s.
        Backend.await(() -> Float.valueOf(70f).equals(onServer()));
        assertEquals(70f, stored(), 0f);

        // Reports connectivity restored, which must swap in a new player at the same media and
        // position.
        connectivityChanged();
        SimpleExoPlayer rebuilt = player(screen);
        assertNotSame(player, rebuilt);
        assertEquals(media(EPISODE_3, 480), url(rebuilt));
        assertEquals(70000, rebuilt.getCurrentPosition());
        // The stand-in's placeholder media cannot be decoded here, so each player soon reports an
        // error of its own; the rebuilt player's is awaited so it does not land among the steps below.
        Backend.await(() -> screen.playerFragment.isErrorOccured);

        Consts.isAutoPlayOn = false;
        PlayerScreens.appListener(rebuilt).onPlayerStateChanged(false, Player.STATE_ENDED);
        // The end removes episode 3 from the server list and from the device.
        Backend.await(() -> onServer() == null);
        assertNull(stored());
        assertSame(rebuilt, player(screen));

        // Leaving after the end does not put it back, and leaves no network listener behind.
        home.onBackPressed();
        // A null view means the player screen has been popped.
        Backend.await(() -> screen.getView() == null);
        assertNull(stored());
        // No PlayerNetworkReceiver may remain registered after the screen is gone.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(w.broadcastReceiver instanceof PlayerNetworkReceiver);
        }
        // A broadcast after leaving must reach no player screen and cause no failure.
        connectivityChanged();
    }

    private void connectivityChanged() {
        // EXTRA_NO_CONNECTIVITY false marks the change as connected.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        // Idling the main looper runs the receivers that the broadcast queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
