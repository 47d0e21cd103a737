/*
 * Tests the Browse tab of a subscribed Home and the two screens it opens, category detail and new
 * releases, against the Backend test server. Each test gets a device from Backend.subscribedHome
 * and starts Home through Screens.start, in some tests after seeding the browse cache. closeHome
 * ends Home through Screens.close. The server's delayReplies and setOffline switches create the
 * timing cases: replies that arrive after a screen was closed or after another category was
 * picked, and retries started by a connectivity broadcast once the server is online again. Each
 * switch changed inside a try is reset in finally, even when an assertion fails.
 */
package com.ralrirex.vbox2019.tabs;

import static com.ralrirex.vbox2019.tabs.Screens.find;
import static com.ralrirex.vbox2019.tabs.Screens.networkBack;
import static com.ralrirex.vbox2019.tabs.Screens.row;
import static com.ralrirex.vbox2019.tabs.Screens.tab;
import static com.ralrirex.vbox2019.tabs.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.view.CategoryDetailFragment;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view.BrowseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.ralrirex.vbox2019.ui.newReleases.view.NewReleasesFragment;
import com.ralrirex.vbox2019.utils.SharedPrefs;
import com.ralrirex.vbox2019.utils.networkReceiver.CategoryDetailNetworkReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Browse tab, category detail and new releases (issue 7), from a subscribed device's Home. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabTest {

    /**
     * Ends the Home that Screens.start opened, if there is one.
     */
    @After
    public void closeHome() {
        Screens.close();
    }

    /**
     * A stored browse cache with three view lists: one menu item, Video Songs, and two entries
     * that are not menu items, Home and New Releases, the latter flagged is_new_release. Online,
     * the server's list replaces it. Offline, only its single menu item shows as a row.
     */
    private static final String OLD_CACHE = "{\"status\":1,\"view_lists\":[{\"id\":8,\"name\":\"Video Songs\",\"menu_item\":true},"
            + "{\"id\":5,\"name\":\"Home\",\"menu_item\":false},{\"id\":10,\"name\":\"New Releases\",\"menu_item\":false,\"is_new_release\":true}]}";

    /**
     * Starts Home, taps the bottom tab at index 2, and waits until a BrowseFragment with a view
     * has been added.
     */
    private static BrowseFragment browse(ActivityController<HomeActivity> home) {
        return tab(Screens.start(home), 2, BrowseFragment.class);
    }

    /**
     * In these tests it is called before browse(), so the cache is already stored when the tab
     * first opens.
     */
    private static void saveCache(String json) {
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_BROWSE_CACHE, json);
    }

    private static RecyclerView list(Fragment screen) {
        return screen.getView().findViewById(R.id.recyclerView);
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }

    /**
     * Clicks the row at that position, then waits until the detail fragment appears among the
     * browse tab's own child fragments.
     */
    private static CategoryDetailFragment openCategory(BrowseFragment browse, int position) {
        row(list(browse), position).performClick();
        return Backend.await(() -> find(browse.getChildFragmentManager(), CategoryDetailFragment.class));
    }

    /** The section titles of a category detail screen, once it holds that many sections. */
    private static List<String> sections(CategoryDetailFragment detail, int count) {
        // Waits until the container holds count views, then names each child fragment. A
        // GeneralCategoryFragment is named by its title text, and any other fragment by its class
        // name, for example PromotionFragment for the banners.
        ViewGroup container = detail.getView().findViewById(R.id.data_container);
        Backend.await(() -> container.getChildCount() == count);
        List<String> titles = new ArrayList<>();
        for (Fragment section : detail.getChildFragmentManager().getFragments()) {
            titles.add(section instanceof GeneralCategoryFragment ? text(section, R.id.title) : section.getClass().getSimpleName());
        }
        return titles;
    }

    @Test
    public void browseListsMenuCategoriesAfterTheCacheAndARowOpensItsDetail() {
        ActivityController<HomeActivity> home = Backend.subscribedHome();
        // The cache is saved after the subscribed device exists but before Home starts. Online,
        // the list must still show the server's four categories rather than the single cached row,
        // and the stored cache must be rewritten to include them.
        saveCache(OLD_CACHE);
        BrowseFragment browse = browse(home);

        assertEquals(Arrays.asList("Dramas", "Movies", "Video Songs", "Tele Films"), texts(list(browse), 4, R.id.categoryTitle));
        assertEquals("New Releases", text(browse, R.id.newReleaseTitle));
        assertTrue(SharedPrefs.getString(browse.getContext(), SharedPrefs.PREF_KEY_BROWSE_CACHE).contains("Tele Films"));

        // Position 1 is Movies in the server's order, so the detail title must read Movies.
        CategoryDetailFragment detail = openCategory(browse, 1);
        assertEquals("Movies", text(detail, R.id.title));
    }

    @Test
    public void categoryDetailShowsBannersAndRowsAndBackClosesIt() {
        BrowseFragment browse = browse(Backend.subscribedHome());
        texts(list(browse), 4, R.id.categoryTitle);
        CategoryDetailFragment detail = openCategory(browse, 1);

        // The detail holds a banner section and two row sections, and the banner pager gets three
        // pages.
        assertEquals(Arrays.asList("PromotionFragment", "New Movies", "Popular Movies"), sections(detail, 3));
        PromotionFragment banners = find(detail.getChildFragmentManager(), PromotionFragment.class);
        assertEquals(3, ((ViewPager) banners.getView().findViewById(R.id.bannerPager)).getAdapter().getCount());
        // The loader has to be hidden once the content has arrived.
        Backend.await(() -> detail.getView().findViewById(R.id.progressLoader).getVisibility() == View.GONE);

        // Back removes the detail from the browse tab's child fragments.
        detail.getView().findViewById(R.id.back).performClick();
        Backend.await(() -> find(browse.getChildFragmentManager(), CategoryDetailFragment.class) == null);
    }

    @Test
    public void aCategoryClosedBeforeItsReplyTellsNothingWhenTheReplyComes() {
        ActivityController<HomeActivity> home = Backend.subscribedHome();
        BrowseFragment browse = browse(home);
        texts(list(browse), 4, R.id.categoryTitle);
        // Replies to requests whose path contains this text arrive 1500 ms late, which leaves time
        // to close the detail before its reply comes.
        Backend.server().delayReplies("show_list_view/7?", 1500);
        try {
            CategoryDetailFragment detail = openCategory(browse, 1);
            detail.getView().findViewById(R.id.back).performClick();
            Backend.await(() -> find(browse.getChildFragmentManager(), CategoryDetailFragment.class) == null);
            // Waiting 2500 ms passes the 1500 ms delay, so the late reply has arrived before the
            // assertion. A closed screen must not show the error snackbar because of it.
            Backend.waitFor(2500);
        } finally {
            Backend.server().delayReplies("show_list_view/7?", 0);
        }
        assertFalse(Backend.snackbarShows(home.get(), home.get().getString(R.string.somethingWentWrong)));
    }

    @Test
    public void aCategoryFailingAgainOfflineKeepsOneRetryReceiverUntilClosed() {
        BrowseFragment browse = browse(Backend.subscribedHome());
        texts(list(browse), 4, R.id.categoryTitle);
        // With the server offline the detail's load fails, and the test waits for exactly one
        // CategoryDetailNetworkReceiver to be registered for the retry.
        Backend.server().setOffline(true);
        try {
            CategoryDetailFragment detail = openCategory(browse, 1);
            Backend.await(() -> Backend.receivers(CategoryDetailNetworkReceiver.class) == 1);
            // The network seems back, but the retry fails again.
            Backend.connectivityChanged();
            Backend.waitFor(500);
            // After the failed retry there is still exactly one receiver: the second failure must
            // not register another beside the first.
            assertEquals(1, Backend.receivers(CategoryDetailNetworkReceiver.class));
            detail.getView().findViewById(R.id.back).performClick();
            Backend.await(() -> find(browse.getChildFragmentManager(), CategoryDetailFragment.class) == null);
            // Closing the detail unregisters the receiver, leaving none.
            assertEquals(0, Backend.receivers(CategoryDetailNetworkReceiver.class));
        } finally {
            Backend.server().setOffline(false);
        }
    }

    @Test
    public void newReleasesShowsHeaderGridMorePagesAndAnotherName() {
        BrowseFragment browse = browse(Backend.subscribedHome());
        // The new releases entry is clicked only after the tab has made it visible.
        Backend.await(() -> browse.getView().findViewById(R.id.newReleaseLayout).getVisibility() == View.VISIBLE);
        browse.getView().findViewById(R.id.newReleaseLayout).performClick();
        NewReleasesFragment releases = Backend.await(() -> find(browse.getChildFragmentManager(), NewReleasesFragment.class));

        Backend.await(() -> text(releases, R.id.headerTitle).equals("Khamosh Gali Episode 6"));
        assertEquals("Dramas", text(releases, R.id.categoryName));
        RecyclerView grid = list(releases);
        // The grid starts with nine items.
        assertEquals(9, grid.getAdapter().getItemCount());
        NestedScrollView scroll = releases.getView().findViewById(R.id.scrollView);
        // Scrolls to the bottom of the scroll view on every check, until the grid has grown from 9
        // to 20 items as more items load.
        Backend.await(() -> {
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            return grid.getAdapter().getItemCount() == 20;
        });

        // Tapping the category name opens a dialog listing the four categories. Row 0, Dramas,
        // which is the name currently shown, has the light theme colour.
        releases.getView().findViewById(R.id.categoryName).performClick();
        RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Dramas", "Movies", "Video Songs", "Tele Films"), texts(names, 4, R.id.name));
        assertEquals(ContextCompat.getColor(releases.getContext(), R.color.appLightThemeColor),
                ((TextView) row(names, 0).findViewById(R.id.name)).getCurrentTextColor());
        // Choosing Movies reloads the header and the grid, and the grid goes back to nine items
        // instead of keeping the 20 loaded for Dramas.
        row(names, 1).performClick();
        Backend.await(() -> text(releases, R.id.headerTitle).equals("The First Home"));
        assertEquals("Movies", text(releases, R.id.categoryName));
        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    public void aLateReplyForTheCategoryLeftDoesNotFillTheOneChosen() {
        BrowseFragment browse = browse(Backend.subscribedHome());
        Backend.await(() -> browse.getView().findViewById(R.id.newReleaseLayout).getVisibility() == View.VISIBLE);
        // The first name's (Dramas) content comes late.
        Backend.server().delayReplies("get-list-view-item-data/111?", 1500);
        try {
            browse.getView().findViewById(R.id.newReleaseLayout).performClick();
            NewReleasesFragment releases = Backend.await(() -> find(browse.getChildFragmentManager(), NewReleasesFragment.class));
            Backend.await(() -> text(releases, R.id.categoryName).equals("Dramas"));
            releases.getView().findViewById(R.id.categoryName).performClick();
            RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            texts(names, 4, R.id.name);
            // Switches to Movies while the Dramas reply is still being held back.
            row(names, 1).performClick();
            Backend.await(() -> text(releases, R.id.headerTitle).equals("The First Home"));
            // Waiting 2500 ms passes the 1500 ms delay, so the Dramas reply has arrived by now.
            // The header and grid must still show Movies' content.
            Backend.waitFor(2500);
            assertEquals("The First Home", text(releases, R.id.headerTitle));
            assertEquals(9, list(releases).getAdapter().getItemCount());
        } finally {
            Backend.server().delayReplies("get-list-view-item-data/111?", 0);
        }
    }

    /**
     * Offline: the cached list shows (its rows may lack is_new_release), and category detail and
     * new releases load once the network is back; the detail's square_detail section included.
     */
    @Test
    public void offlineBrowseShowsTheCacheAndItsScreensRetryWhenTheNetworkReturns() {
        ActivityController<HomeActivity> home = Backend.subscribedHome();
        saveCache(OLD_CACHE);
        Backend.server().setOffline(true);
        try {
            BrowseFragment browse = browse(home);
            // Offline, only the cached row marked menu_item is listed, and the new releases title
            // still comes from the cached entry.
            assertEquals(Arrays.asList("Video Songs"), texts(list(browse), 1, R.id.categoryTitle));
            assertEquals("New Releases", text(browse, R.id.newReleaseTitle));

            CategoryDetailFragment detail = openCategory(browse, 0);
            // Waiting for the loader to hide confirms the offline load has already failed before
            // the network comes back.
            Backend.await(() -> detail.getView().findViewById(R.id.progressLoader).getVisibility() == View.GONE);
            networkBack();
            // After networkBack, the retry fills the detail with two row sections.
            assertEquals(Arrays.asList("New Songs", "Popular Songs"), sections(detail, 2));
            detail.getView().findViewById(R.id.back).performClick();
            Backend.await(() -> find(browse.getChildFragmentManager(), CategoryDetailFragment.class) == null);

            // networkBack put the server online, so it is taken offline again to make the new
            // releases screen fail and retry in the same way.
            Backend.server().setOffline(true);
            browse.getView().findViewById(R.id.newReleaseLayout).performClick();
            NewReleasesFragment releases = Backend.await(() -> find(browse.getChildFragmentManager(), NewReleasesFragment.class));
            Backend.await(() -> releases.getView().findViewById(R.id.progressLoader).getVisibility() == View.GONE);
            networkBack();
            Backend.await(() -> text(releases, R.id.headerTitle).equals("Khamosh Gali Episode 6"));
        } finally {
            Backend.server().setOffline(false);
        }
    }
}
