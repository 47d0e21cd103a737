/*
 * Walks a subscribed user through the home shell in one test. It checks the four tabs with their
 * pages and icons, a continue-watching entry posted to the server beforehand, and the side drawer
 * with the stored user. It then checks that each drawer item starts its screen, that the invite
 * item starts a share, and how back behaves per tab and over an opened search screen. It also
 * checks that the tab bar hides and shows with scroll direction. Server state, the UDID and the
 * stored Appstart all have to be in place before the activity is built, because the screen reads
 * them as it starts.
 */
package com.ralrirex.vbox2019.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.home.adapter.HomeFragmentsAdapter;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view.BrowseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view.HomeFragment;
import com.ralrirex.vbox2019.ui.sideMenu.language.LanguageActivity;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.view.NotificationActivity;
import com.ralrirex.vbox2019.ui.sideMenu.profile.view.ProfileActivity;
import com.ralrirex.vbox2019.ui.sideMenu.settings.view.SettingActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.net.URL;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home shell: tabs, continue watching from the server, the side drawer, back per tab and the tab bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeShellTest {

    /**
     * Shared with closeHome; it stays null if the test fails before building the activity.
     */
    private ActivityController<HomeActivity> controller;

    @After
    public void closeHome() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void subscribedUserGetsTabsDrawerContinueWatchingBackPerTabAndTabBar() throws Exception {
        // A fresh random UDID keeps the server's subscription and continue-watching entries for
        // this run apart from any others.
        String udid = UUID.randomUUID().toString();
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID, udid);
        // Subscribed before the activity is built, so home opens as a subscribed user.
        Backend.server().subscribe(udid);
        // Posts 30 s watched of video 1001 straight to the server; opening and closing the stream
        // sends the request and ignores the body.
        new URL(Backend.server().url() + "api/continue_watching/set?seek_time=30&telco=zain&video_id=1001&udid=" + udid
                + "&project_id=" + Consts.PROJECT_ID_DRAMATIME + "&secret_key=" + Consts.PROJECT_SECRET_DRAMATIME).openStream().close();
        // The Appstart as Splash stores it, for a user with a name and an avatar.
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_APPSTART, "{\"status\":1,\"user\":{\"id\":7,"
                + "\"name\":\"Amna Tariq\",\"avatar_url\":\"" + Backend.server().url() + "images/avatar.png\",\"subscribe_status\":1,\"telco\":\"zain\"}}");
        // setup drives the activity through create, start and resume.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();

        // Four tabs over the adapter's four pages, each with its icon.
        ViewPager pager = home.findViewById(R.id.viewPager);
        TabLayout tabs = home.findViewById(R.id.tabBar);
        assertTrue(pager.getAdapter() instanceof HomeFragmentsAdapter);
        // Page i of the adapter is fragment index i + 1 in the activity's fragment manager, as the
        // loop below checks.
        Class<?>[] pages = {HomeFragment.class, FavouriteFragment.class, BrowseFragment.class, ContinueWatchingFragment.class};
        int[] icons = {R.drawable.home_ic, R.drawable.favourite_ic, R.drawable.browse, R.drawable.video_repeat};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(pages[i], home.getSupportFragmentManager().getFragments().get(i + 1).getClass());
            ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabIcon);
            // Compares the drawable resource each tab icon was created from with the expected
            // icon.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // Continue watching comes from the server and is stored on the device.
        Backend.await(() -> home.getContinueWatching().getArrayList().size() == 1);
        // The one entry is the video posted above, 1001.
        assertEquals(1001, home.getContinueWatching().getArrayList().get(0).getId());

        // The side menu button opens the drawer with the stored user's name and avatar; its back arrow closes it.
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        home.findViewById(R.id.sideMenu).performClick();
        // The drawer opens with an animation, so time is given before its state is checked.
        Backend.frames(home, 800);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Amna Tariq", ((TextView) home.findViewById(R.id.userName)).getText().toString());
        ImageView avatar = home.findViewById(R.id.profileImage);
        // Loaded when the drawable is a bitmap not created from the placeholder avatar resource.
        Backend.await(() -> avatar.getDrawable() instanceof BitmapDrawable && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.avatar);
        home.findViewById(R.id.navBack).performClick();
        Backend.frames(home, 800);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Each drawer item opens its screen.
        int[] items = {R.id.lanuage, R.id.notification, R.id.setting, R.id.profileImage};
        // screens[i] is what items[i] must start; for example the profile image opens
        // ProfileActivity.
        Class<?>[] screens = {LanguageActivity.class, NotificationActivity.class, SettingActivity.class, ProfileActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(Looper.getMainLooper()).idle(); // a click is taken once per frame
            home.findViewById(items[i]).performClick();
            // Each click's started activity is taken off the queue, so the next iteration sees
            // only its own.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.inviteFriend).performClick();
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must carry the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getPackageName()));
        tabs.getTabAt(2).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.home).performClick();
        assertEquals(0, pager.getCurrentItem());

        // Back: another tab goes to Home; on Home it first closes the screen opened over the feed, then leaves.
        tabs.getTabAt(1).view.performClick();
        assertEquals(1, pager.getCurrentItem());
        // On any tab but Home, back returns to Home instead of leaving.
        home.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        // Index 1 is the Home tab's fragment, the first page.
        Fragment homeTab = home.getSupportFragmentManager().getFragments().get(1);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.searchIcon).performClick();
        // The search screen opens as a child of the Home tab under the tag "SearchScreen-Home".
        Backend.await(() -> homeTab.getChildFragmentManager().findFragmentByTag("SearchScreen-Home"));
        home.onBackPressed();
        // On Home, back first pops the child back stack of that tab.
        Backend.await(() -> homeTab.getChildFragmentManager().getBackStackEntryCount() == 0);
        assertNull(homeTab.getChildFragmentManager().findFragmentByTag("SearchScreen-Home"));
        // Popping the search screen must not finish the activity.
        assertFalse(home.isFinishing());

        // Scrolling the feed down hides the tab bar, scrolling up shows it again.
        ViewGroup feed = home.findViewById(R.id.scrollView);
        // More than three children make the feed tall enough for the 400 px scroll below.
        Backend.await(() -> ((ViewGroup) home.findViewById(R.id.data_container)).getChildCount() > 3);
        // 400 then 100 checks direction, not position: scrolling down hides the tab bar even
        // though 100 is still below the top.
        feed.scrollTo(0, 400);
        Backend.frames(home, 600);
        assertEquals(View.GONE, tabs.getVisibility());
        feed.scrollTo(0, 100);
        Backend.frames(home, 600);
        assertEquals(View.VISIBLE, tabs.getVisibility());

        // With nothing left to close and Home showing, back finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
