/*
 * Checks the home feed: a cached feed in SharedPrefs, the server's pages turned into banner and
 * row fragments, load more, pull to refresh, offline refresh, and a tap on a thumbnail. Before
 * each test a one-row cached feed is stored, so the activity starts from it. Each test builds the
 * subscribed home through Backend and then reads the feed as the child fragments of the activity's
 * second fragment. The helpers rows and first search those child fragments. refresh fires the
 * swipe listener the way a user's pull would.
 */
package com.ralrirex.vbox2019.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.adapter.PromotionPagerAdapter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home feed: the cached feed, then the server's pages as banners and rows; refresh, load more, a tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest {

    /**
     * Minimal cached response: status 1 and one landscape row titled "Cached Row" holding one
     * item.
     */
    private static final String CACHED_FEED = "{\"status\":1,\"data\":{\"view_list_project_categories\":[{\"id\":1,"
            + "\"label\":\"Cached Row\",\"list_view_items\":\"content\",\"view_type\":\"landscape\","
            + "\"data\":[{\"id\":1,\"title\":\"Cached Video\",\"order\":\"1\"}]}]}}";

    /**
     * Shared with closeHome; it stays null if a test fails before assigning it.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void cachedFeed() {
        // Stored before the activity exists, so the cached feed is already there when the app
        // reads it at startup.
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_HOME_CACHE, CACHED_FEED);
    }

    @After
    public void closeHome() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void cachedFeedGivesWayToBannersAndRowsOfPageOneAndATapOpensThePlayer() throws Exception {
        // The controller is built but not yet set up, so the callback below is in place before any
        // row fragment is created.
        controller = Backend.subscribedHome();
        List<String> rowsShown = new ArrayList<>();
        // The true flag makes the callbacks recursive, so row fragments nested inside the feed
        // fragment are reported as well.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                // Records every row ever created, including ones later removed, unlike rows(),
                // which only sees current fragments.
                if (f instanceof GeneralCategoryFragment) rowsShown.add(((TextView) v.findViewById(R.id.title)).getText().toString());
            }
        }, true);
        HomeActivity home = controller.setup().get();
        // Index 1 is the Home tab's fragment: the tab pages sit at fragment indexes 1 to 4.
        Fragment feed = home.getSupportFragmentManager().getFragments().get(1);

        // First the cached row, then page 1 from the server in its place.
        Backend.await(() -> rows(feed).contains("Popular Dramas"));
        // The first row ever created came from the cache, which proves the cache was shown before
        // page 1 arrived.
        assertEquals("Cached Row", rowsShown.get(0));
        assertFalse(rows(feed).contains("Cached Row"));
        // The exact nine rows of page 1, in order, with no trace of the cached row.
        assertEquals(List.of("Popular Dramas", "Latest Episodes", "Movies", "Video Songs", "Tele Films", "Most Watched",
                "Top Movies", "Soundtracks", "Romance"), rows(feed));

        // The full_cell section is a pager of the 11 featured banners that moves on by itself every 4 s.
        PromotionFragment promotion = first(feed, PromotionFragment.class);
        ViewPager banners = promotion.getView().findViewById(R.id.bannerPager);
        assertTrue(banners.getAdapter() instanceof PromotionPagerAdapter);
        assertEquals(11, banners.getAdapter().getCount());
        int shown = banners.getCurrentItem();
        // Advances the main looper's clock by 4 s and runs what falls due, which includes one
        // auto-scroll tick of the pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(shown + 1, banners.getCurrentItem());

        // The first row fragment is "Popular Dramas", the first row of page 1.
        RecyclerView dramas = first(feed, GeneralCategoryFragment.class).getView().findViewById(R.id.categoryRecycler);
        ImageView thumbnail = dramas.getChildAt(0).findViewById(R.id.image);
        ImageView banner = banners.findViewById(R.id.bannerImage);
        // Images load asynchronously; the size check and the screenshot come after this wait so
        // both see the loaded thumbnail.
        Backend.await(() -> thumbnail.getDrawable() != null && banner.getDrawable() != null);
        assertTrue(thumbnail.getWidth() > 0 && thumbnail.getHeight() > 0);
        // Written after the images arrive, so the saved PNG shows the populated feed.
        screenshot(home);

        dramas.getChildAt(0).performClick();
        // The player screen opens as a child fragment of the feed under the tag
        // "playerScreen-Home".
        Backend.await(() -> feed.getChildFragmentManager().findFragmentByTag("playerScreen-Home") instanceof PlayerScreenFragment);
    }

    @Test
    public void loadMoreAppendsThePageAfterTheCachedFeedOnlyPageOneIsCachedAndRefreshStartsOver() throws Exception {
        controller = Backend.subscribedHome();
        HomeActivity home = controller.setup().get();
        Fragment feed = home.getSupportFragmentManager().getFragments().get(1);
        Backend.await(() -> rows(feed).contains("Popular Dramas"));
        // Kept so that after refresh the test can check that this fragment's view was destroyed.
        PromotionFragment firstBanners = first(feed, PromotionFragment.class);

        NestedScrollView scroll = home.findViewById(R.id.scrollView);
        // Scrolling by the full content height reaches the bottom, which asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // "Thrillers" only exists in the next page.
        Backend.await(() -> rows(feed).contains("Thrillers"));
        // Page 1 rows are still present alongside page 2's "Family", so the next page was appended
        // rather than swapped in.
        assertTrue(rows(feed).containsAll(List.of("Popular Dramas", "Romance", "Family")));
        // The cache holds page 1 but not the appended page.
        String cached = SharedPrefs.getString(home, SharedPrefs.PREF_KEY_HOME_CACHE);
        assertTrue(cached.contains("Popular Dramas"));
        assertFalse(cached.contains("Thrillers"));

        // Pull to refresh (at the top of the feed): page 1 again, alone; the banners it replaced stop scrolling quietly.
        scroll.scrollTo(0, 0);
        SwipeRefreshLayout swipe = refresh(home);
        // Refresh starts over: page 2 rows are gone and page 1 is shown again.
        Backend.await(() -> !rows(feed).contains("Thrillers") && rows(feed).contains("Popular Dramas"));
        // The app must clear the spinner once the reload finishes.
        assertFalse(swipe.isRefreshing());
        // The old banner fragment no longer has a view.
        assertNull(firstBanners.getView());
        // Two 4 s ticks run after that view is gone; the test passes only if the old pager's timer
        // does not fail on them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    }

    @Test
    public void aRefreshWithoutNetworkStopsAndShowsTheNoInternetSnackbar() throws Exception {
        controller = Backend.subscribedHome();
        HomeActivity home = controller.setup().get();
        Fragment feed = home.getSupportFragmentManager().getFragments().get(1);
        Backend.await(() -> rows(feed).contains("Popular Dramas"));
        Backend.server().setOffline(true);
        // The finally block brings the server back online even when the await or an assertion
        // fails.
        try {
            SwipeRefreshLayout swipe = refresh(home);
            // Offline, the refresh must end with a snackbar showing the no_internet_connection
            // string.
            Backend.await(() -> Backend.snackbarShows(home, home.getString(R.string.no_internet_connection)));
            assertFalse(swipe.isRefreshing());
        } finally {
            Backend.server().setOffline(false);
        }
    }

    /** Pulls the feed to refresh, as the user's swipe does. */
    private static SwipeRefreshLayout refresh(HomeActivity home) throws Exception {
        // setRefreshing(true) only shows the spinner and does not notify the listener, so the
        // private mListener is read by reflection and onRefresh is called directly.
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeToRefresh);
        swipe.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    /** Titles of the rows the feed shows, top to bottom. */
    private static List<String> rows(Fragment feed) {
        List<String> titles = new ArrayList<>();
        // Child fragments come in the feed's fragment manager order, which the assertions take as
        // top to bottom.
        for (Fragment f : feed.getChildFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so removed or not yet created rows do not
            // count.
            if (f instanceof GeneralCategoryFragment && f.getView() != null) {
                titles.add(((TextView) f.getView().findViewById(R.id.title)).getText().toString());
            }
        }
        return titles;
    }

    private static <T extends Fragment> T first(Fragment feed, Class<T> type) {
        for (Fragment f : feed.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Callers dereference the result directly, so a missing fragment type surfaces as a
        // NullPointerException.
        return null;
    }

    private static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap has the decor view's laid-out size; the NATIVE graphics mode on the class
        // lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs leaves an existing directory alone, and each run overwrites Home.png.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/Home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
