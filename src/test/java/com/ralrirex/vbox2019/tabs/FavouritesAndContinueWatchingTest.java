/*
 * Tests the favourites and continue-watching tabs of a subscribed Home against the Backend test
 * server. Test data is prepared through the server's own API. search() and the continue-watching
 * calls use a Retrofit client from api() aimed at the server's URL, and favourites are written to
 * SharedPrefs as Gson JSON before Home starts. Opening a row shows a player screen nested inside
 * the tab, and player() waits through both fragment levels for its player. The tests then check
 * which media URL plays and from what position. closeHome ends Home through Screens.close after
 * each test.
 */
package com.ralrirex.vbox2019.tabs;

import static com.ralrirex.vbox2019.tabs.Screens.find;
import static com.ralrirex.vbox2019.tabs.Screens.row;
import static com.ralrirex.vbox2019.tabs.Screens.tab;
import static com.ralrirex.vbox2019.tabs.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.FavouritesModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Favourites and continue-watching tabs (issue 8), from a subscribed device's Home. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndContinueWatchingTest {

    @After
    public void closeHome() {
        Screens.close();
    }

    /**
     * Builds a new client on each call, pointed at the test server's URL and converting JSON with
     * Gson.
     */
    private static AppApiClient api() {
        return new Retrofit.Builder().baseUrl(Backend.server().url())
                .addConverterFactory(GsonConverterFactory.create()).build().create(AppApiClient.class);
    }

    /**
     * Runs the search synchronously for page 1 with ten results for the zain carrier, and returns
     * the video list from the reply body. An empty body throws NullPointerException here.
     */
    private static List<VideoModel> search(String query) throws Exception {
        return api().searchContent(Consts.PROJECT_SECRET, Consts.PROJECT_ID, query, 1, 10, Telco.zain)
                .execute().body().getVideoModelArrayList();
    }

    /** The player screen the tab opened, once its player is prepared. */
    private static Player player(Fragment tab) {
        // Both fragments are nested: the player screen sits among the tab's child fragments, and
        // the player fragment among the screen's.
        PlayerScreenFragment screen = Backend.await(() -> find(tab.getChildFragmentManager(), PlayerScreenFragment.class));
        PlayerFragment playerFragment = Backend.await(() -> find(screen.getChildFragmentManager(), PlayerFragment.class));
        return ((PlayerView) playerFragment.getView().findViewById(R.id.player)).getPlayer();
    }

    @Test
    public void favouritesShowOnePagePerTypeOpenThePlayerAndSearchAndMenu() throws Exception {
        // Favourites hold one movie and two episodes, with episode 1 appended before episode 0.
        // They are saved after subscribedHome but before Home starts, so the tab reads them when
        // it first opens.
        List<VideoModel> episodes = search("Khamosh Gali Episode");
        FavouritesModel favourites = new FavouritesModel();
        favourites.appendNewItem(search("The Silent River").get(0));
        favourites.appendNewItem(episodes.get(1));
        favourites.appendNewItem(episodes.get(0));
        ActivityController<HomeActivity> device = Backend.subscribedHome();
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_FAVOURITES, new Gson().toJson(favourites));
        HomeActivity home = Screens.start(device);
        FavouriteFragment tab = tab(home, 1, FavouriteFragment.class);

        TabLayout types = tab.getView().findViewById(R.id.tabLayout);
        // Items are grouped into one page per type: two tabs, with Dramas holding both episodes.
        assertEquals(2, types.getTabCount());
        assertEquals("Dramas", types.getTabAt(0).getText().toString());
        assertEquals("Movies", types.getTabAt(1).getText().toString());
        ViewPager pages = tab.getView().findViewById(R.id.viewPager);
        RecyclerView dramas = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        assertEquals(2, dramas.getAdapter().getItemCount());

        // Row 0 plays episode 0, the episode appended last, so its id must appear in the media URL
        // between /media/ and /.
        row(dramas, 0).performClick();
        Player player = player(tab);
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.toString().contains("/media/" + episodes.get(0).getId() + "/"));
        PlayerScreenFragment screen = find(tab.getChildFragmentManager(), PlayerScreenFragment.class);
        View favourite = Backend.await(() -> screen.getView().findViewById(R.id.favourite));
        // Tapping favourite on the player removes that episode, and after going back the Dramas
        // page lists one item.
        favourite.performClick();
        home.onBackPressed();
        Backend.await(() -> find(tab.getChildFragmentManager(), PlayerScreenFragment.class) == null);
        assertEquals(1, dramas.getAdapter().getItemCount());

        tab.getView().findViewById(R.id.sideMenu).performClick();
        // Lets 800 ms of frames run so the drawer can finish opening before isDrawerOpen is
        // checked.
        Backend.frames(home, 800);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        tab.getView().findViewById(R.id.searchIcon).performClick();
        Backend.await(() -> find(tab.getChildFragmentManager(), SearchFragment.class));
    }

    @Test
    public void continueWatchingListsTheServersVideosAndPlaysFromTheStoredPosition() throws Exception {
        ActivityController<HomeActivity> device = Backend.subscribedHome();
        String udid = Screens.udid();
        AppApiClient api = api();
        // Stores two positions on the server for this device: 60 seconds for video 1042 and
        // 1291.25 seconds for video 1017.
        api.setContinueWatchingOnServer(60, Telco.zain, udid, 1042, Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).execute();
        api.setContinueWatchingOnServer(1291.25f, Telco.zain, udid, 1017, Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).execute();
        HomeActivity home = Screens.start(device);
        // Waits until Home has stored the continue-watching list, so the tab has data when it
        // opens.
        Backend.await(() -> SharedPrefs.getString(home, SharedPrefs.PREF_KEY_CONTINUE_WATCHING));
        ContinueWatchingFragment tab = tab(home, 3, ContinueWatchingFragment.class);

        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // Row 0 is the episode and shows its number padded to two digits. Row 1, the movie, hides
        // the episode number. The seek bars show 50 and 5.
        assertEquals(Arrays.asList("Khamosh Gali Episode 2", "The Silent River"), texts(list, 2, R.id.title));
        assertEquals("Episode 02", ((TextView) row(list, 0).findViewById(R.id.episodeNum)).getText().toString());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.episodeNum).getVisibility());
        assertEquals(50, ((SeekBar) row(list, 0).findViewById(R.id.seekBar)).getProgress());
        assertEquals(5, ((SeekBar) row(list, 1).findViewById(R.id.seekBar)).getProgress());

        // Row 1's image plays video 1042 and starts from its stored 60 seconds, which the player
        // reports as 60000 ms.
        row(list, 1).findViewById(R.id.image).performClick();
        Player player = player(tab);
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.toString().contains("/media/1042/"));
        assertEquals(60000, player.getCurrentPosition());

        home.onBackPressed();
        // After going back, the video just played moves to the top of the list.
        Backend.await(() -> texts(list, 2, R.id.title).get(0).equals("The Silent River"));
    }

    @Test
    public void emptyFavouritesAndContinueWatchingSayNoItem() {
        HomeActivity home = Screens.start(Backend.subscribedHome());
        FavouriteFragment favourites = tab(home, 1, FavouriteFragment.class);
        // With nothing saved, favourites shows the no-item view and hides the type tabs. Continue
        // watching reaches the same no-item state once its load ends.
        assertEquals(View.VISIBLE, favourites.getView().findViewById(R.id.noItem).getVisibility());
        assertEquals(View.GONE, favourites.getView().findViewById(R.id.tabLayout).getVisibility());
        ContinueWatchingFragment continueWatching = tab(home, 3, ContinueWatchingFragment.class);
        Backend.await(() -> continueWatching.getView().findViewById(R.id.noItem).getVisibility() == View.VISIBLE);
    }
}
