/*
 * Opens search from a tab of a subscribed device's Home, reached through the splash screen, and
 * checks suggestion chips and results. Tags show from a SharedPrefs cache first; then the server's
 * tags replace them and are cached. A chip, or a query sent with the done action, brings a new
 * SearchDisplayFragment whose list pages in more on scrolling and narrows with a row of type
 * filters. Other tests cover a second search replacing the first, clear going back to the tags and
 * then out of search, and a test that stops its own server to see the loaders stop and an error
 * show, then turns the phone.
 */
package com.ralrirex.vbox2019.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.adroitandroid.chipcloud.ChipCloud;
import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view.SearchDisplayFragment;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** Search (issue 11): suggestion tags and search results, opened from a subscribed home's tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

    /**
     * Set by openSearch, read by tabOf and the rotation test, and destroyed in tearDown.
     */
    private ActivityController<HomeActivity> home;
    /**
     * Set only by the test that starts its own server; while it is set, tearDown points the
     * backend url property back at the shared server.
     */
    private BackendServer ownServer;

    @After
    public void tearDown() {
        // The tab fragments stay registered on EventBus until the activity pauses.
        if (home != null) home.pause().stop().destroy();
        // The test pointed the property at its own server; setting it back lets later tests reach
        // the shared one.
        if (ownServer != null) System.setProperty(ApplicationModule.BACKEND_URL, Backend.server().url());
        Consts.isViewLandScape = false; // the rotation test turns the phone
    }

    @Test
    public void suggestionTagsShowTheCacheThenTheServersAndAChipSearches() {
        // A cache with one tag is stored before search opens, so the first chips come from it.
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_SEARCH_TAGS_CACHE,
                "{\"status\":1,\"tags\":[{\"id\":9,\"name\":\"Cached\"}]}");
        SearchFragment search = openSearch(Backend.server(), 1, FavouriteFragment.class);
        ChipCloud chips = search.getView().findViewById(R.id.suggestions);
        // This is checked right after opening, before the server's tags have replaced the cached
        // one.
        assertEquals(List.of("Cached"), texts(chips));

        // The server answers with eight tags; they replace the cached chip, and the cache is
        // rewritten to hold them.
        Backend.await(() -> texts(chips).size() == 8);
        assertEquals(List.of("Love", "Family", "Thriller", "Episode", "Song", "Story", "River", "Moon"), texts(chips));
        assertTrue(SharedPrefs.getString(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_SEARCH_TAGS_CACHE).contains("Thriller"));

        // The results fragments present before the tap are kept, so newResults can wait for a
        // different one.
        List<SearchDisplayFragment> before = displays(search);
        // Index 7 is the last chip, "Moon"; tapping it fills the search box and runs the search.
        chips.getChildAt(7).performClick();
        assertEquals("Moon", ((EditText) search.getView().findViewById(R.id.searchText)).getText().toString());
        RecyclerView list = newResults(search, before);
        Backend.await(() -> list.getChildCount() == 3);
        assertEquals("The First Moon", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aQueryShowsResultsPagesFiltersAndATapOpensThePlayer() {
        // Tab index 3 is the continue watching tab, so the player later opens among its child
        // fragments under the ContinueWatching tag.
        SearchFragment search = openSearch(Backend.server(), 3, ContinueWatchingFragment.class);
        ContinueWatchingFragment tab = tabOf(ContinueWatchingFragment.class);
        RecyclerView list = submit(search, "Family");
        // The first page holds 10 results; scrolling to index 9 must bring the total to 16.
        Backend.await(() -> list.getAdapter().getItemCount() == 10);

        list.scrollToPosition(9);
        Backend.await(() -> list.getAdapter().getItemCount() == 16);

        View display = ((View) list.getParent());
        // "Video Songs" has no matches, so noItem shows; "Movies" has 4 and hides it again; "All"
        // brings back all 16.
        tapFilter(display, "Video Songs");
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, display.findViewById(R.id.noItem).getVisibility());
        tapFilter(display, "Movies");
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, display.findViewById(R.id.noItem).getVisibility());
        RecyclerView filters = display.findViewById(R.id.horizontalRecyclerView);
        for (int i = 0; i < filters.getChildCount(); i++) { // each chip's text stands out from its fill
            TextView chip = filters.getChildAt(i).findViewById(R.id.text);
            assertNotEquals(chip.getCurrentTextColor(), ((GradientDrawable) chip.getBackground()).getColor().getDefaultColor());
        }
        tapFilter(display, "All");
        Backend.await(() -> list.getAdapter().getItemCount() == 16);

        list.scrollToPosition(0);
        // The first laid-out child must be adapter position 0 before it is tapped, so the first
        // result is the one opened.
        Backend.await(() -> list.getChildCount() > 0 && list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        list.getChildAt(0).performClick();
        Fragment player = Backend.await(() -> tab.getChildFragmentManager().findFragmentByTag("playerScreen-ContinueWatching"));
        assertTrue(player instanceof PlayerScreenFragment);
        // The player fragment's arguments carry the tapped VideoModel under "param".
        assertEquals("The First Home", ((VideoModel) player.getArguments().getSerializable("param")).getTitle());
    }

    @Test
    public void aSecondSearchReplacesTheFirstNoMatchShowsNoItemAndClearGoesBackToTagsThenBack() {
        SearchFragment search = openSearch(Backend.server(), 1, FavouriteFragment.class);
        RecyclerView first = submit(search, "Family");
        Backend.await(() -> first.getAdapter().getItemCount() == 10);

        RecyclerView second = submit(search, "zzz-nothing");
        Backend.await(() -> second.getAdapter().getItemCount() == 0);
        View display = (View) second.getParent();
        Backend.await(() -> display.findViewById(R.id.noItem).getVisibility() == View.VISIBLE);
        // The second submit replaced the first results page rather than adding one beside it.
        assertEquals(1, displays(search).size());

        View root = search.getView();
        // The first clear empties the box and shows the tag page again, hiding the results pager.
        root.findViewById(R.id.clearSearch).performClick();
        assertEquals("", ((EditText) root.findViewById(R.id.searchText)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.suggestionPageLayout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.searchPagerLayout).getVisibility());

        // A second tap on the empty box goes back (after ButterKnife's click debounce, as a person would).
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.clearSearch).performClick();
        FavouriteFragment tab = tabOf(FavouriteFragment.class);
        // With the box already empty, clear leaves search, so the tab no longer holds the tagged
        // search fragment.
        Backend.await(() -> tab.getChildFragmentManager().findFragmentByTag("SearchScreen-Favourite") == null);
    }

    @Test
    public void withTheServerGoneTheLoadersStopAndTheErrorShows() {
        // A server of the test's own can be shut down without affecting other tests, and the
        // property makes the app use it.
        ownServer = BackendServer.start();
        System.setProperty(ApplicationModule.BACKEND_URL, ownServer.url());
        SearchFragment search = openSearch(ownServer, 1, FavouriteFragment.class);
        RecyclerView list = submit(search, "Family");
        Backend.await(() -> list.getAdapter().getItemCount() == 10);

        // With the server down, paging fails: the page loader must hide and the count must stay at
        // 10.
        ownServer.shutdown();
        list.scrollToPosition(9);
        View pageLoader = ((View) list.getParent()).findViewById(R.id.progressLoader);
        Backend.await(() -> pageLoader.getVisibility() == View.GONE);
        assertEquals(10, list.getAdapter().getItemCount());

        EditText box = search.getView().findViewById(R.id.searchText);
        box.setText("Moon");
        // A new search with no server must hide the main loader and show the no-internet message.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View loader = search.getView().findViewById(R.id.progressLoader);
        Backend.await(() -> loader.getVisibility() == View.GONE);
        // The snackbar is looked up from the root view, since it is not inside the search
        // fragment's own layout.
        TextView snack = Backend.await(() -> search.getView().getRootView().findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(search.getString(R.string.no_internet_connection), snack.getText().toString());

        // Turning the phone lays out the emptied results pager again, which throws if its adapter
        // changed without telling it.
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange applies the "+land" qualifier to the running Home. A search view
        // wider than it is tall shows the layout was redone without throwing.
        home.configurationChange();
        Backend.await(() -> search.getView().getWidth() > search.getView().getHeight());
    }

    /** A subscribed device's home, the given tab selected, its search icon tapped. */
    private SearchFragment openSearch(BackendServer server, int tabIndex, Class<? extends Fragment> tabType) {
        // A random udid per call keeps each test's device apart on the server; it is saved under
        // PREF_KEY_UDID and subscribed before the splash starts.
        String udid = UUID.randomUUID().toString();
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID, udid);
        server.subscribe(udid);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric does not follow the splash's start request, so the intent is checked and
        // Home is built from it here.
        Intent next = Backend.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, next).setup();

        ((TabLayout) home.get().findViewById(R.id.tabBar)).getTabAt(tabIndex).select();
        Fragment tab = tabOf(tabType);
        // Waits until the selected tab is visible to the user before its search icon is tapped.
        Backend.await(tab::getUserVisibleHint);
        tab.getView().findViewById(R.id.searchIcon).performClick();
        // Run the transaction only: the tags reply must not arrive before the cache is looked at.
        tab.getChildFragmentManager().executePendingTransactions();
        SearchFragment search = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // If more than one SearchFragment were listed, the last one would be returned.
            if (f instanceof SearchFragment) search = (SearchFragment) f;
        }
        assertNotNull(search);
        return search;
    }

    private <T extends Fragment> T tabOf(Class<T> type) {
        // Only a tab whose view exists is returned, so callers can look inside it.
        return Backend.await(() -> {
            for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            }
            return null;
        });
    }

    /** Types the query and presses "done"; the results list of the new results page. */
    private static RecyclerView submit(SearchFragment search, String query) {
        List<SearchDisplayFragment> before = displays(search);
        EditText box = search.getView().findViewById(R.id.searchText);
        box.setText(query);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return newResults(search, before);
    }

    private static RecyclerView newResults(SearchFragment search, List<SearchDisplayFragment> before) {
        return Backend.await(() -> {
            List<SearchDisplayFragment> now = displays(search);
            // Waits for exactly one results fragment that is new and has a view; while a replaced
            // one is still listed, it keeps waiting.
            if (now.size() != 1 || before.contains(now.get(0)) || now.get(0).getView() == null) return null;
            return now.get(0).getView().<RecyclerView>findViewById(R.id.recycler_view);
        });
    }

    private static List<SearchDisplayFragment> displays(SearchFragment search) {
        List<SearchDisplayFragment> out = new ArrayList<>();
        for (Fragment f : search.getChildFragmentManager().getFragments()) {
            if (f instanceof SearchDisplayFragment) out.add((SearchDisplayFragment) f);
        }
        return out;
    }

    private static void tapFilter(View display, String name) {
        RecyclerView filters = display.findViewById(R.id.horizontalRecyclerView);
        // The filter row's order, used to scroll the wanted chip into view before it is looked for
        // among the laid-out children.
        List<String> names = List.of("All", "Dramas", "Movies", "Video Songs", "Telefilm");
        filters.scrollToPosition(names.indexOf(name));
        View chip = Backend.await(() -> {
            for (int i = 0; i < filters.getChildCount(); i++) {
                TextView text = filters.getChildAt(i).findViewById(R.id.text);
                if (text.getText().toString().equals(name)) return filters.getChildAt(i);
            }
            return null;
        });
        chip.performClick();
    }

    private static List<String> texts(ViewGroup group) {
        List<String> out = new ArrayList<>();
        // Every child of the ChipCloud is cast to TextView; a child of any other type throws
        // ClassCastException.
        for (int i = 0; i < group.getChildCount(); i++) out.add(((TextView) group.getChildAt(i)).getText().toString());
        return out;
    }
}
