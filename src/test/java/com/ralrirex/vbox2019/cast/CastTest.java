package com.ralrirex.vbox2019.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.chromeCast.ChromeCastEnum;
import com.ralrirex.vbox2019.data.models.chromeCast.ChromeCastModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.chromeCast.ExpandedControlsActivity;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.view.DownloadActivity;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Cast: the player screen hands its video to a cast device; with no device nothing is in the way. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * The Robolectric application, the same one the app under test uses, so preferences read here
     * are the ones the app wrote.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every controller created through open, kept for tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // Closing the screens is part of each test: it unregisters them from EventBus.
        for (ActivityController<?> c : opened)
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        // Clears the shared cast context so a session started in one test is not current in the
        // next.
        CastContext.resetForTest();
    }

    @Test
    public void castButtonHandsThePlayingVideoToTheDevice() throws Exception {
        HomeActivity home = openPlayerOnHome();
        Player player = player(home);
        View mini = home.findViewById(R.id.castMiniController);
        // Hidden at first because no cast session exists yet.
        assertEquals(View.GONE, mini.getVisibility());

        // No device: the tap casts nothing and the video keeps playing here.
        home.findViewById(R.id.castButton).performClick();
        // await with a constant true runs the main looper once for 50 ms of looper time, so work
        // posted by the click runs before the checks.
        Backend.await(() -> true);
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.GONE, home.findViewById(R.id.chromeCastView).getVisibility());

        // The device picked in the route dialog connects.
        CastSession session = CastContext.getSharedInstance(app).getSessionManager().startSessionForTest();
        // Connecting a session is enough for the app to send the playing video; the test polls
        // until the device has a load request.
        MediaLoadRequestData load = Backend.await(() -> session.getRemoteMediaClient().getLastLoadRequestForTest());
        VideoModel video = shownVideo(home);
        MediaInfo media = load.getMediaInfo();
        // The device gets the same URL the local player is playing.
        assertEquals(player.getCurrentMediaItem().playbackProperties.uri.toString(), media.getContentId());
        assertEquals("video/mp4", media.getContentType());
        assertEquals(video.getId(), media.getMetadata().getInt("video_id"));
        assertEquals(SharedPrefs.getString(app, SharedPrefs.PREF_KEY_UDID), media.getMetadata().getString("udid"));
        assertEquals(video.getTitle(), media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        // The start time is the local position cut to whole seconds and kept in milliseconds:
        // 12345 becomes 12000. The player is paused by then, so its position no longer moves.
        assertEquals(player.getCurrentPosition() / 1000 * 1000, load.getCurrentTime());
        assertTrue(load.getAutoplay());
        // Local playback is paused once the device takes over.
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, home.findViewById(R.id.chromeCastText).getVisibility());
        assertEquals(View.VISIBLE, mini.getVisibility());
    }

    @Test
    public void afterTheMiniControllerCrossAReconnectedDevicePlaysAgain() throws Exception {
        // Here the session exists before the player opens, so tapping the overlay itself triggers
        // the load.
        CastSession first = CastContext.getSharedInstance(app).getSessionManager().startSessionForTest();
        HomeActivity home = openPlayerOnHome();
        View castView = home.findViewById(R.id.chromeCastView);
        castView.performClick();
        assertNotNull(Backend.await(() -> first.getRemoteMediaClient().getLastLoadRequestForTest()));

        // The cross in the mini controller ends the session.
        ViewGroup mini = home.findViewById(R.id.castMiniController);
        // The close cross is taken to be the mini controller's third child; reordering that
        // layout's children would make this click hit something else.
        mini.getChildAt(2).performClick();
        Backend.await(() -> true);
        assertNull(CastContext.getSharedInstance(app).getSessionManager().getCurrentCastSession());
        assertEquals(View.GONE, mini.getVisibility());
        assertEquals(View.GONE, castView.getVisibility());

        // Reconnected; back on the player's tab after a look at another, the overlay offers the device again.
        CastSession second = CastContext.getSharedInstance(app).getSessionManager().startSessionForTest();
        TabLayout tabs = home.findViewById(R.id.tabBar);
        // Moving to tab 1 and back to tab 0; the overlay is then polled for, not asserted at once,
        // so work posted by the tab change can run.
        tabs.getTabAt(1).view.performClick();
        tabs.getTabAt(0).view.performClick();
        Backend.await(() -> castView.getVisibility() == View.VISIBLE);
        castView.performClick();
        MediaLoadRequestData load = Backend.await(() -> second.getRemoteMediaClient().getLastLoadRequestForTest());
        assertEquals(shownVideo(home).getId(), load.getMediaInfo().getMetadata().getInt("video_id"));
    }

    /** What the app tells its screens of the cast device, as they hear it on the bus. */
    public static class CastEvents {
        /**
         * Events posted while this object is registered, in arrival order.
         */
        final List<ChromeCastEnum> heard = new ArrayList<>();

        @Subscribe
        public void onEvent(ChromeCastModel event) {
            heard.add(event.getChromeCastEnum());
        }
    }

    @Test
    public void aClosedPlayerScreenAndHomeNoLongerHearTheCastDevice() throws Exception {
        // Reset first so that no session lingers and the cast button finds no device.
        CastContext.resetForTest();
        HomeActivity home = openPlayerOnHome();
        // No device yet: the cast button waits for one.
        home.findViewById(R.id.castButton).performClick();
        Backend.await(() -> true);
        // Every screen opened so far is destroyed before any session exists; tearDown's
        // isDestroyed check then skips them.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();

        CastEvents events = new CastEvents();
        EventBus.getDefault().register(events);
        try {
            CastContext.getSharedInstance(app).getSessionManager().startSessionForTest();
            // A session starts and ends with the screens gone, so any ChromeCastModel posted now
            // would land in events.heard.
            CastContext.getSharedInstance(app).getSessionManager().endCurrentSession(true);
            // Two and a half seconds of real time with the looper running, so delayed posts have
            // time to arrive before the empty check.
            Backend.waitFor(2500);
            assertEquals(Collections.emptyList(), events.heard);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void theExpandedControllerOpensWhileADeviceIsConnected() throws Exception {
        CastContext.getSharedInstance(app).getSessionManager().startSessionForTest();
        HomeActivity home = openPlayerOnHome();
        // Posts the request for the expanded controller straight onto the bus with no model
        // attached, as though a cast control had asked.
        EventBus.getDefault().post(new ChromeCastModel(null, ChromeCastEnum.showExpandedController));
        Intent next = Backend.await(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(ExpandedControlsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void downloadScreensOpenPlayAndCloseWithNoDevice() throws Exception {
        File file = new File(app.getFilesDir(), "1001.mp4");
        // Sixteen zero bytes are enough, because the test checks only the URI handed to the
        // player, not the decoded playback.
        Files.write(file.toPath(), new byte[16]);
        VideoModel video = new Gson().fromJson("{\"id\":1001,\"title\":\"Dil Ki Baat OST\",\"duration\":\"180.00\","
                + "\"sub_content_type\":\"drama\",\"thumbs\":{\"original\":\"http://127.0.0.1/1001.jpg\"},"
                + "\"qualities\":[{\"height\":480,\"url\":\"http://127.0.0.1/media/1001/480.mp4\"}]}", VideoModel.class);
        // A state of 100 plus a local path describes a finished download; the offline player is
        // then expected to play that file's URI.
        video.setDownLoadState(100);
        video.setDownloadPathUrl(file.getPath());
        // Saved before DownloadActivity is created, so its list holds just this one video.
        DownloadSharedPref.saveList(app, new ArrayList<>(Collections.singletonList(video)));

        DownloadActivity downloads = open(DownloadActivity.class, null);
        assertEquals(View.GONE, downloads.findViewById(R.id.castMiniController).getVisibility());
        // Polls until the recycler has laid out its first row.
        View row = Backend.await(() -> ((RecyclerView) downloads.findViewById(R.id.recyclerView)).getChildAt(0));
        row.performClick();
        Intent next = Backend.await(() -> shadowOf(downloads).getNextStartedActivity());
        OfflinePlayerActivity offline = open(OfflinePlayerActivity.class, next);
        Player player = player(offline);
        assertEquals(Uri.fromFile(file), player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.GONE, offline.findViewById(R.id.chromeCastView).getVisibility());
    }

    /**
     * A null intent makes Robolectric build the activity with a default one. setup takes it
     * through create, start, resume and visible, and the controller is kept for tearDown.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Subscribed device: Splash -> Home, then a tap on the first video of the home feed. */
    private HomeActivity openPlayerOnHome() throws Exception {
        Backend.server();
        SplashActivity splash = open(SplashActivity.class, null);
        Backend.server().subscribe(SharedPrefs.getString(app, SharedPrefs.PREF_KEY_UDID));
        HomeActivity home = open(HomeActivity.class, Backend.await(() -> shadowOf(splash).getNextStartedActivity()));
        // Searches the whole window for the first row of a shown category list and taps it to open
        // the player.
        Backend.await(() -> firstRow(home.getWindow().getDecorView())).performClick();
        // Only waits until the player view exists with a player attached; the returned player is
        // not needed here.
        player(home);
        return home;
    }

    private static Player player(Activity activity) {
        // Returning null while the view or its player is missing keeps await polling.
        return Backend.await(() -> {
            PlayerView view = activity.findViewById(R.id.player);
            return view != null ? view.getPlayer() : null;
        });
    }

    private static View firstRow(View view) {
        // Only a shown recycler with at least one child counts, so lists on hidden tabs are passed
        // over.
        if (view.getId() == R.id.categoryRecycler && view.isShown() && ((RecyclerView) view).getChildCount() > 0)
            return ((RecyclerView) view).getChildAt(0);
        // Depth-first in child order; the instanceof test in the loop condition also stops at leaf
        // views, which have no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = firstRow(((ViewGroup) view).getChildAt(i));
            if (row != null) return row;
        }
        return null;
    }

    /** The video the open player screen was given. */
    private static VideoModel shownVideo(FragmentActivity activity) {
        // A worklist: child fragments are appended while the index moves forward, so nested
        // fragments at any depth are searched breadth-first.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f instanceof PlayerScreenFragment)
                for (String key : f.getArguments().keySet())
                    if (f.getArguments().get(key) instanceof VideoModel) return (VideoModel) f.getArguments().get(key);
            fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        // Null when no player fragment holds a VideoModel, which makes the callers' getId calls
        // fail the test.
        return null;
    }
}
