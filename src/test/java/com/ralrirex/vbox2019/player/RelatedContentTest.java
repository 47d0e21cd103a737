/*
 * Opens a drama episode or a movie in the player screen and checks the related panel below it. An
 * episode gets a vertical list of its drama's episodes headed "All Episodes"; a movie gets a
 * horizontal centre-zoom carousel headed "More" that pages in more at its end. Picking a row
 * changes the player's media url and the detail header, and a simulated end of playback moves on
 * to the next episode and updates continue watching, which is read back from the server with the
 * app's own API client. Other tests cover favourite, share and download, an offline first page
 * loading once the network returns, and an error reply hiding the loader.
 */
package com.ralrirex.vbox2019.player;

import static com.ralrirex.vbox2019.player.PlayerScreens.api;
import static com.ralrirex.vbox2019.player.PlayerScreens.media;
import static com.ralrirex.vbox2019.player.PlayerScreens.player;
import static com.ralrirex.vbox2019.player.PlayerScreens.row;
import static com.ralrirex.vbox2019.player.PlayerScreens.tap;
import static com.ralrirex.vbox2019.player.PlayerScreens.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.FavouritesModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view.HomeFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.utils.CenterZoomLayoutManager;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;
import com.ralrirex.vbox2019.utils.networkReceiver.RelatedContentReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RelatedContentTest {

    // Khamosh Gali: episodes 1 and 2
    private static final int EPISODE_1 = 1016;
    private static final int EPISODE_2 = 1017;

    private final PlayerScreens app = new PlayerScreens();
    private final boolean autoPlay = Consts.isAutoPlayOn;
    /**
     * Set only by the first test, from app.device(); continueWatchingOnServer sends it, so it must
     * be set before that helper runs.
     */
    private String udid;

    @After
    public void tearDown() {
        app.close();
        Consts.isAutoPlayOn = autoPlay;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The related panel's own heading, above its list. */
    private static String heading(PlayerScreenFragment screen) {
        // The heading sits in the list's parent layout, not in the RecyclerView itself, so the
        // lookup starts one level up.
        return text((View) list(screen).getParent(), R.id.title);
    }

    /** Scrolls the list to a row and taps it. */
    private static void pick(RecyclerView list, int position, String text) {
        // Scrolling first lays the row out, since row only looks among the list's current
        // children.
        list.scrollToPosition(position);
        row(list, text).performClick();
    }

    private static RecyclerView list(PlayerScreenFragment screen) {
        RecyclerView list = PlayerScreens.related(screen).getView().findViewById(R.id.categoryRecycler);
        // Waits for the adapter so callers can read item counts straight away.
        Backend.await(list::getAdapter);
        return list;
    }

    private List<Integer> continueWatchingOnServer() {
        List<Integer> ids = new ArrayList<>();
        try {
            for (VideoModel v : api().getContinueWatchingFromServer(1, 10, Telco.zain, udid, 1,
                    Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).execute().body().getData()) {
                ids.add(v.getId());
            }
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception so callers, including the
            // Backend.await lambdas, need not declare it.
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** The latest episode of a drama, tapped in the home feed. */
    private PlayerScreenFragment latestEpisodeFromTheHomeFeed(Activity home) {
        HomeFragment feed = PlayerScreens.tab(home, HomeFragment.class);
        // Episode 6 is the row shown in the home feed, and its player screen opens among the
        // HomeFragment tab's child fragments.
        row(feed.getView(), "Khamosh Gali Episode 6").performClick();
        return PlayerScreens.screen(feed);
    }

    @Test
    public void listsTheDramasEpisodesPlaysAPickAndAtItsEndTheNextOne() throws Exception {
        udid = app.device();
        // Both episodes are put into continue watching first, so the test can later see episode 1
        // leave while episode 2 stays.
        for (int id : new int[]{EPISODE_2, EPISODE_1}) {
            api().setContinueWatchingOnServer(30f, Telco.zain, udid, id,
                    Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).execute();
        }
        PlayerScreenFragment screen = latestEpisodeFromTheHomeFeed(app.home());
        View panel = PlayerScreens.related(screen).getView();
        RecyclerView list = list(screen);
        assertEquals("All Episodes", heading(screen));
        // Seven items, a vertical layout and a hidden noItem view mark the episode list as loaded
        // and not empty.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertEquals(View.GONE, panel.findViewById(R.id.noItem).getVisibility());

        // Position 1 is "Episode 01"; the player then switches to that episode's media at height
        // 480.
        pick(list, 1, "Episode 01");
        Backend.await(() -> media(EPISODE_1, 480).equals(url(player(screen))));
        assertEquals("Khamosh Gali Episode 1", text(PlayerScreens.detail(screen).getView(), R.id.title));

        // PlayerFragment's own listener is called with STATE_ENDED directly, as the player would
        // call it on reaching the end, so no media has to play.
        PlayerScreens.appListener(player(screen)).onPlayerStateChanged(false, Player.STATE_ENDED);
        // The next one played is episode 2, again at height 480.
        Backend.await(() -> media(EPISODE_2, 480).equals(url(player(screen))));
        assertEquals("Khamosh Gali Episode 2", text(PlayerScreens.detail(screen).getView(), R.id.title));
        // The ended episode leaves continue watching, the one now playing stays.
        Backend.await(() -> !continueWatchingOnServer().contains(EPISODE_1));
        // Removal from the server is awaited first; only after it is episode 2's presence checked,
        // once.
        assertTrue(continueWatchingOnServer().contains(EPISODE_2));
    }

    @Test
    public void favouriteShareAndDownloadActOnThePickedVideo() throws Exception {
        // No app.device() call is needed: home() calls it itself while no device exists yet.
        PlayerScreenFragment screen = latestEpisodeFromTheHomeFeed(app.home());
        pick(list(screen), 2, "Episode 02");
        Backend.await(() -> media(EPISODE_2, 480).equals(url(player(screen))));
        View panel = PlayerScreens.related(screen).getView();

        // The first tap adds the playing video to the favourites kept in SharedPrefs and the
        // second removes it; favourites reads them back as ids.
        tap(panel.findViewById(R.id.favourite));
        assertEquals(List.of(EPISODE_2), favourites(screen));
        tap(panel.findViewById(R.id.favourite));
        assertEquals(List.of(), favourites(screen));

        tap(panel.findViewById(R.id.share));
        // Share starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(screen.getActivity()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text begins with the video's title followed by a newline.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Khamosh Gali Episode 2\n"));

        tap(panel.findViewById(R.id.download));
        // Download opens a quality dialog whose title is the picked video.
        Dialog qualities = ShadowDialog.getLatestDialog();
        assertTrue(qualities.isShowing());
        assertEquals("Khamosh Gali Episode 2", text(qualities.getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void aMovieGetsTheCentreZoomCarouselWhichPagesInMoreAtItsEnd() throws Exception {
        Activity home = app.home();
        // The movie is reached from the notification list, so its player screen lives in the
        // notifications activity, not in a Home tab.
        home.findViewById(R.id.notification).performClick();
        Activity notifications = app.follow(home);
        row(notifications.findViewById(R.id.recyclerView), "The First Home").performClick();
        PlayerScreenFragment screen = PlayerScreens.screen(((FragmentActivity) notifications).getSupportFragmentManager());
        RecyclerView list = list(screen);
        assertEquals("More", heading(screen));
        assertTrue(list.getLayoutManager() instanceof CenterZoomLayoutManager);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        // The first page holds 10 items. Scrolling to the last one, position 9, must page in more
        // until the adapter holds 19.
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollToPosition(9);
        Backend.await(() -> list.getAdapter().getItemCount() == 19);
    }

    @Test
    public void aFirstPageFailingTwiceOfflineLoadsOnceWhenTheNetworkReturns() throws Exception {
        HomeFragment feed = PlayerScreens.tab(app.home(), HomeFragment.class);
        View episode = row(feed.getView(), "Khamosh Gali Episode 6");
        // The finally block turns the server back online even if an assertion fails, so later
        // tests get a working server.
        Backend.server().setOffline(true);
        try {
            episode.performClick();
            PlayerScreenFragment screen = PlayerScreens.screen(feed);
            // With the first page failed while offline, one RelatedContentReceiver is counted.
            Backend.await(() -> Backend.receivers(RelatedContentReceiver.class) == 1);
            // The network seems back, but the retry fails again.
            Backend.connectivityChanged();
            // A connectivity change while still offline makes the retry fail again. After a fixed
            // wait, exactly one receiver must remain, not a second one.
            Backend.waitFor(500);
            assertEquals(1, Backend.receivers(RelatedContentReceiver.class));

            Backend.server().setOffline(false);
            Backend.connectivityChanged();
            RecyclerView list = list(screen);
            // The wait leaves time for a duplicate load to show. Seven items prove the page was
            // added once, and a count of zero shows the receiver is gone.
            Backend.waitFor(1000);
            assertEquals(7, list.getAdapter().getItemCount());
            assertEquals(0, Backend.receivers(RelatedContentReceiver.class));
        } finally {
            Backend.server().setOffline(false);
        }
    }

    @Test
    public void anErrorReplyForTheRelatedListStopsItsLoader() throws Exception {
        HomeFragment feed = PlayerScreens.tab(app.home(), HomeFragment.class);
        // A video the server does not know answers 404 for its related list.
        VideoModel known = api().getNotifications(Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME)
                .execute().body().getNotificationModels().get(0).getVideoModel();
        // A real video from the notifications reply is copied and only its id changed to 999999.
        JsonObject unknown = new Gson().toJsonTree(known).getAsJsonObject();
        unknown.addProperty("id", 999999);
        // The video reaches the app as a default EventBus post, and its player screen is then
        // found under the HomeFragment tab.
        EventBus.getDefault().post(new Gson().fromJson(unknown, VideoModel.class));

        View panel = PlayerScreens.related(PlayerScreens.screen(feed)).getView();
        // The related list's reply is an error, and the loader must still end up GONE.
        Backend.await(() -> panel.findViewById(R.id.progressLoader).getVisibility() == View.GONE);
    }

    private static List<Integer> favourites(PlayerScreenFragment screen) {
        List<Integer> ids = new ArrayList<>();
        // Favourites are stored as FavouritesModel JSON, and only the video ids are compared.
        for (VideoModel v : new Gson().fromJson(SharedPrefs.getString(screen.getContext(),
                SharedPrefs.PREF_KEY_FAVOURITES), FavouritesModel.class).getArrayList()) {
            ids.add(v.getId());
        }
        return ids;
    }
}
