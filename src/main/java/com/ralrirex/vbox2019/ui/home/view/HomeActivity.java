/*
 * Runs the main screen: a pager of four tab fragments switched only from a bottom tab bar, a side
 * drawer menu, and a cast mini controller. During initView the injected presenter gets this view,
 * context and API client, then fetches continue-watching data and builds the pager and tabs
 * through the setHomePagerAdapter, setBottomTabs and createTabIcons callbacks. Other screens talk
 * to it through EventBus events, received only between onResume and onPause, which open the
 * channel player, switch tabs, show errors, slide the tab bar or drive casting. Tab fragments sit
 * in the support fragment manager's list one position after their tab index. Back presses and
 * cast-overlay removal reach into each fragment's child back stack.
 */
package com.ralrirex.vbox2019.ui.home.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.channel.ChannelModel;
import com.ralrirex.vbox2019.data.models.chromeCast.ChromeCastModel;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.enums.HomeEnums;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.chromeCast.ChromeCastManager;
import com.ralrirex.vbox2019.ui.chromeCast.ExpandedControlsActivity;
import com.ralrirex.vbox2019.ui.home.HomeContractor;
import com.ralrirex.vbox2019.ui.home.adapter.HomeFragmentsAdapter;
import com.ralrirex.vbox2019.ui.home.presenter.HomePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;
import com.ralrirex.vbox2019.ui.sideMenu.language.LanguageActivity;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.view.NotificationActivity;
import com.ralrirex.vbox2019.ui.sideMenu.profile.view.ProfileActivity;
import com.ralrirex.vbox2019.ui.sideMenu.settings.view.SettingActivity;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.CustomViewPager;
import com.ralrirex.vbox2019.utils.Localization;
import com.ralrirex.vbox2019.utils.SnakbarHandler;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Main screen of the app: hosts the view pager with the four bottom-tab fragments,
 * the side menu drawer and the ChromeCast mini controller.
 */

public class HomeActivity extends BaseActivity implements HomeContractor.HomeView {
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @BindView(R.id.tabBar)
    TabLayout tabLayout;


    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @Inject
    HomePresenter<HomeContractor.HomeView> presenter;

    @BindView(R.id.homeSelector)
    ImageView homeSelector;

    @BindView(R.id.languageSelector)
    ImageView languageSelector;

    @BindView(R.id.inviteFriendSelector)
    ImageView inviteFriendSelector;

    @BindView(R.id.notificationSelector)
    ImageView notificationSelector;

    @BindView(R.id.settingSelector)
    ImageView settingSelector;

    @BindView(R.id.profileImage)
    ImageView profileImage;

    @BindView(R.id.userName)
    TextView userName;

    @Inject
    RequestManager requestManager;

    @Inject
    @Named("DramaTime")
    AppApiClient appApiClient;

    ChromeCastManager chromeCastManager;

    /**
     * Fetched again on every load attempt in loadRemoteMedia rather than kept between casts.
     */
    RemoteMediaClient remoteMediaClient;

    /**
     * Created only when loadRemoteMedia schedules a delayed retry.
     */
    private Handler chromeCastHandler;

    @BindView(R.id.castMiniController)
    View castMiniController;

    /**
     * Stays true for the length of a slide animation, so show or hide events that arrive
     * mid-animation are ignored rather than restarting it.
     */
    private boolean isTabAnimating = false;
    private Boolean isChromeCastRequestInitiated = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before initViewPagerAndTabs, which calls setUp on this same presenter.
        initPresenter();
        initViewPagerAndTabs();
        // Expects the cast mini controller fragment to already be in the inflated layout.
        addCrossButtonOnMinifyFragment();
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(this);
        presenter.provideApiClient(appApiClient);
        presenter.fetchContinueWatchingFromServer();
    }

    /**
     * Fragments and other view are initialized
     */
    private void initViewPagerAndTabs() {
        presenter.setUp();
    }

    @Override
    public void setHomePagerAdapter(HomeFragmentsAdapter mainAdapter) {
        viewPager.setAdapter(mainAdapter);
        // A limit of 4 keeps all four tab fragments alive, so each tab's child back stack survives
        // tab switches.
        viewPager.setOffscreenPageLimit(4);
        // Consumes every touch and re-sets the current item, which turns off swiping; pages change
        // only through tab selection.
        viewPager.setOnTouchListener((v, event) -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem());
            return true;
        });
    }


    @Override
    public void setBottomTabs(int id) {

        // Tab order must match getTabIcon and the adapter's page order, since selecting tab n
        // shows page n.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.home_ic));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.favourite_ic));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.browse));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.video_repeat));
        // Fixed at four tabs; each gets the layout id as its custom view, whose tabIcon view
        // createTabIcons fills in.
        for (int i = 0; i < 4; i++) {
            tabLayout.getTabAt(i).setCustomView(id);
        }

    }

    @Override
    public void createTabIcons() {

        // Loops over the adapter's page count, so the adapter and at least that many tabs must
        // already exist; a missing tab returns null and throws.
        for (int counter = 0; counter < viewPager.getAdapter().getCount(); counter++) {
            View v = tabLayout.getTabAt(counter).getCustomView();
            ImageView imageView = v.findViewById(R.id.tabIcon);
            imageView.setImageResource(getTabIcon(counter));
            // Tab 0 starts tinted with the selected colour because it is the page shown first; the
            // others keep their layout tint until they are selected.
            if (counter == 0) {
                imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#5454d3")));
            }
            tabLayout.getTabAt(counter).setCustomView(v);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false turns off the smooth scroll, so the page switches at once.
                viewPager.setCurrentItem(tab.getPosition(), false);
                changeTabColor(tab, "#5454d3");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabColor(tab, "#fefefe");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again pops that tab's inner stack back to its root.
                clearStackIfSameTabPress(tab.getPosition());
            }
        });

    }

    private void clearStackIfSameTabPress(int selectedTabIndex) {
        // Fragment list positions are the tab index plus one, so tab 2 maps to
        // getFragments().get(3). popBackStack with null and POP_BACK_STACK_INCLUSIVE pops every
        // entry and leaves the tab's root fragment.
        Fragment baseFragment = getSupportFragmentManager().getFragments().get(selectedTabIndex + 1);
        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public FragmentManager getFragmentManger() {
        return getSupportFragmentManager();
    }

    /**
     * only for tabs to change color when selected or unselected
     *
     * @param tab for tabselected
     */
    private void changeTabColor(TabLayout.Tab tab, String color) {
        View v = tab.getCustomView();
        // Expects a custom view with a tabIcon child, as set up by setBottomTabs.
        ImageView imageView = v.findViewById(R.id.tabIcon);
        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(color)));
    }

    void onSideMenuClick() {
        // Opens the drawer from the start edge, which is the left side in left-to-right layouts.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (viewPager.getCurrentItem() == 3) {
            if (!removeFragmentFromStack(4)) {
                tabLayout.getTabAt(0).select();
            }
        } else if (viewPager.getCurrentItem() == 2) {
            if (!removeFragmentFromStack(3)) {
                tabLayout.getTabAt(0).select();
            }
        } else if (viewPager.getCurrentItem() == 1) {
            if (!removeFragmentFromStack(2)) {
                tabLayout.getTabAt(0).select();
            }
        } else if (viewPager.getCurrentItem() == 0) {
            // Only the home tab with an empty inner stack falls through to the default back
            // handling, which closes the activity.
            if (!removeFragmentFromStack(1)) {
                super.onBackPressed();
            }
        }

    }

    /**
     * Returns true after handing the press to the fragment's own backPressed when its child stack
     * has entries; false means nothing was consumed. The fragment is cast to BaseFragment, so
     * every tab fragment must extend it.
     */
    private Boolean removeFragmentFromStack(int tabIndex) {
        Fragment baseFragment = getSupportFragmentManager().getFragments().get(tabIndex);
        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            ((BaseFragment) baseFragment).backPressed();
            return true;
        }
        return false;
    }

    @OnClick({
            R.id.home,
            R.id.lanuage,
            R.id.inviteFriend,
            R.id.notification,
            R.id.setting,
            R.id.navBack,
            R.id.profileImage})
    void onMenuItemClick(View view) {
        // Stays null for home, invite friend and navBack, which act in place or only close the
        // drawer. Only language, notification, setting and profile start an activity.
        Intent intent = null;
        switch ((view.getId())) {
            case R.id.home: {
                tabLayout.getTabAt(0).select();
                break;
            }
            case R.id.inviteFriend: {
                CommonUtils.shareAppLink(this);
                break;
            }
            case R.id.lanuage: {
                intent = new Intent(this, LanguageActivity.class);
                break;
            }

            case R.id.notification: {
                intent = new Intent(this, NotificationActivity.class);
                break;
            }
            case R.id.setting: {
                intent = new Intent(this, SettingActivity.class);
                break;
            }
            case R.id.profileImage: {
                intent = new Intent(this, ProfileActivity.class);
                break;
            }
        }
        if (intent != null) {
            startActivity(intent);
        }
        // Every handled item, including navBack, which has no case, ends by closing the drawer.
        drawerLayout.closeDrawer(GravityCompat.START);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelModel channelModel) {
        // Only the streaming URL is passed, under the CHANNEL_URL extra key.
        Intent intent = new Intent(this, ChannelPlayerActivity.class);
        intent.putExtra("CHANNEL_URL", channelModel.getStreamingUrl());
        startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEnums event) {
        if (event == HomeEnums.continueWatching) {
            // Continue watching is the fourth tab, index 3.
            tabLayout.getTabAt(3).select();
        } else if (event == HomeEnums.noInternet) {
            SnakbarHandler.ErrorSnakbar(drawerLayout, this, getString(R.string.no_internet_connection));
        } else if (event == HomeEnums.somethingWentWrong) {
            SnakbarHandler.ErrorSnakbar(drawerLayout, this, getString(R.string.somethingWentWrong));
        } else {
            // Any other enum value opens the side menu.
            onSideMenuClick();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabBarEnum event) {
        // Both animations are loaded on each event, though only one is used.
        Animation slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        // While the cast mini controller is showing, any event is treated as show, so the tab bar
        // is not hidden beneath it.
        if (castMiniController.getVisibility() == View.VISIBLE) {
            event = TabBarEnum.show;
        }

        if (event == TabBarEnum.show) {
            // In landscape the bar stays gone whatever the request, matching
            // onConfigurationChanged.
            if (Consts.isViewLandScape) {
                tabLayout.setVisibility(View.GONE);
                return;
            }
            // Requests made during an animation, or for the state already shown, are dropped;
            // visibility changes only in onAnimationEnd.
            if (isTabAnimating) return;
            if (tabLayout.getVisibility() == View.VISIBLE) return;
            tabLayout.startAnimation(slideUpAnimation);
            slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isTabAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isTabAnimating = false;
                    tabLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (event == TabBarEnum.hide) {
            if (isTabAnimating) return;
            if (tabLayout.getVisibility() == View.GONE) return;
            tabLayout.startAnimation(slideDownAnimation);
            slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isTabAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isTabAnimating = false;
                    tabLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so this screen receives events only while it is in
        // the foreground.
        EventBus.getDefault().register(this);
        Localization.setLocale(getLanguage(), this);

        // A language change made elsewhere is applied by relaunching this activity in a fresh
        // task. The flag is reset first so the relaunch does not loop.
        if (Consts.isLanguageChanged) {
            Consts.isLanguageChanged = false;
            Intent refresh = getIntent();
            refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(refresh);
        }
        // Refreshes the drawer name and avatar each time the screen comes back.
        setUserDataInSideMenu();
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onError() {
    }


    @Override
    public void onSomethingWentWrong() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape closes the drawer and hides the tab bar. Consts.isViewLandScape is shared with
        // the TabBarEnum handler, so show events keep the bar hidden until portrait returns.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Consts.isViewLandScape = true;
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            tabLayout.setVisibility(View.GONE);
            Timber.e("LANDSCAPE");
        }
        // Checks the orientation of the screen
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait restores the tab bar directly, with no slide animation and no check of the
            // cast mini controller.
            Consts.isViewLandScape = false;
            tabLayout.setVisibility(View.VISIBLE);
            Timber.e("POTRAIT");
        }
    }

    private void setUserDataInSideMenu() {
        // Nothing changes when there is no user. A null name keeps the old text. A null or empty
        // avatar URL falls back to the bundled avatar; otherwise Glide loads the URL into the
        // profile image.
        if (getAppStart().getUser() != null) {
            if (getAppStart().getUser().getName() != null) {
                userName.setText(getAppStart().getUser().getName());
            }
            if (getAppStart().getUser().getAvatarUrl() != null && !getAppStart().getUser().getAvatarUrl().isEmpty()) {
                requestManager.load(getAppStart().getUser().getAvatarUrl()).into(profileImage);
            } else {
                profileImage.setImageResource(R.drawable.avatar);
            }
        }

    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    @Override
    public Telco getTelco() {
        return getUserTelco();
    }

    @Override
    public void setContinueWatching(ArrayList<VideoModel> videoModels) {
        // Wraps the presenter's list and persists it through the base activity's
        // saveContinueWatching.
        ContinueWatchingModel continueWatchingModel = new ContinueWatchingModel();
        continueWatchingModel.setArrayList(videoModels);
        saveContinueWatching(continueWatchingModel);
    }

    /**
     * following function received from the ChromeCast Dialog Manager via Event Bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChromeCastModel event) {
        // Cast enum values without a case here are ignored.
        switch (event.getChromeCastEnum()) {
            case videoDisconneted:
                hideChromeCastOverLay();
                break;
            case showExpandedController: {
                MiniControllerFragment miniControllerFragment = (MiniControllerFragment)
                        getFragmentManger().findFragmentById(R.id.castMiniController);
                // The expanded controller opens only while the mini controller follows a session.
                if (miniControllerFragment.getUIMediaController().isActive())
                    startActivity(new Intent(this, ExpandedControlsActivity.class));
                break;
            }
            case playVideo:
                VideoModel videoModel = event.getVideoModel();
                // Loads the event's video onto the receiver; loadRemoteMedia retries once later
                // when no media client is ready yet.
                loadRemoteMedia(videoModel);
                break;
        }

    }

    /**
     * Adding Cross Button to minify Fragment
     */
    private void addCrossButtonOnMinifyFragment() {
        // The mini controller's third button slot, index 2, becomes a close button. Tapping it
        // ends the cast session, and true also stops casting on the receiver.
        MiniControllerFragment mini = (MiniControllerFragment) getFragmentManger().
                findFragmentById(R.id.castMiniController);

        mini.getButtonImageViewAt(2).setImageResource(R.drawable.cross);
        mini.getButtonImageViewAt(2).setOnClickListener(view -> {
            getChromeCastManager().getCastContext().getSessionManager().endCurrentSession(true);
        });
    }


    /**
     * hiding ChromeCast Overlay Fragment
     */
    private void hideChromeCastOverLay() {

        // Checks tab fragments at positions 4 down to 1 and asks each one with a non-empty child
        // stack to hide its cast overlay.
        removeChromeCastOverlayFragmentFromStack(4);
        removeChromeCastOverlayFragmentFromStack(3);
        removeChromeCastOverlayFragmentFromStack(2);
        removeChromeCastOverlayFragmentFromStack(1);
    }

    /**
     * @param tabIndex remove the Fragment from the current Stack
     */
    private void removeChromeCastOverlayFragmentFromStack(int tabIndex) {
        // Uses the same position rule as removeFragmentFromStack; fragments with no child back
        // stack entries are left alone.
        Fragment baseFragment = getSupportFragmentManager().getFragments().get(tabIndex);
        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            ((BaseFragment) baseFragment).hideChromeCastOverLay();
        }
    }

    /**
     * @param videoModel the video information is passed ..from here
     *                   video is loaded and player is opened in chromeCase
     */
    private void loadRemoteMedia(VideoModel videoModel) {

        // Without a cast session nothing is loaded and no retry is scheduled.
        if (getChromeCastManager().getCurrentCastSession() == null) {
            return;
        }
        remoteMediaClient = getChromeCastManager().getRemoteMediaClient();
        if (remoteMediaClient != null) {
            // The resume point is chromeCastDuration in seconds converted to milliseconds, so 12.5
            // becomes 12500. Autoplay starts playback once the media has loaded.
            remoteMediaClient.load(new MediaLoadRequestData.Builder()
                    .setMediaInfo(buildMediaInfo(videoModel))
                    .setAutoplay(true)
                    .setCurrentTime((long) (videoModel.getChromeCastDuration() * 1000))
                    .build());
        } else {
            // With a session but no client yet, one retry runs after 2000 ms through
            // chromeCastRunnable. The shared flag is cleared first, so no further retry is queued
            // until something sets it true again.
            if (Consts.allowChromeCastHandleCallback) {
                Consts.allowChromeCastHandleCallback = false;
                chromeCastHandler = new Handler();
                chromeCastHandler.postDelayed(chromeCastRunnable(videoModel), 2000);
            }
        }
    }

    /**
     * Recursive Call To perform ChromeCast play command
     */
    Runnable chromeCastRunnable(VideoModel videoModel) {
        // Re-enters loadRemoteMedia with the same video when the handler fires, so the session and
        // client are checked again.
        return () -> loadRemoteMedia(videoModel);
    }


    /**
     * @param videoModel added video duration thumbnail sub title url and other required information to
     *                   the chrome cast
     * @return mediaInfo
     */
    private MediaInfo buildMediaInfo(VideoModel videoModel) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, videoModel.getTitle());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, videoModel.getDescription());
        // The video id and device UDID go along as custom metadata keys next to the standard title
        // and subtitle.
        movieMetadata.putInt("video_id", videoModel.getId());
        movieMetadata.putString("udid", getUdid());
        movieMetadata.addImage(new WebImage(Uri.parse(getThumbnail(videoModel))));

        // Duration arrives as a string of seconds and is parsed into milliseconds, so "90.5" gives
        // 90500. A non-numeric string makes parseDouble throw NumberFormatException.
        return new MediaInfo.Builder(videoModel.getChromeCastUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .setStreamDuration((long) (Double.parseDouble(videoModel.getDuration()) * 1000)).build();
    }

    /**
     * @param videoModel
     * @return custom thumbnail if Sub Content Type is Video_song
     * otherwise it will return Thumbnail
     */
    private String getThumbnail(VideoModel videoModel) {
        String originalThumbnail;
        // Matches video_song in any letter case. A null custom original falls back to the regular
        // thumbnail, which may itself be null.
        if (videoModel.getSubContentType().equalsIgnoreCase("video_song")) {
            originalThumbnail = videoModel.getCustomThumbnails().getOriginal();
        } else {
            originalThumbnail = videoModel.getThumbs().getOriginal();
        }
        if (originalThumbnail == null) {
            originalThumbnail = videoModel.getThumbs().getOriginal();
        }
        return originalThumbnail;
    }


    private int getTabIcon(int counter) {
        // Positions 0 to 3 mirror the icons added in setBottomTabs; any other position gets the
        // home icon.
        int res = 0;
        switch (counter) {
            case 0:
                res = R.drawable.home_ic;
                break;
            case 1:
                res = R.drawable.favourite_ic;
                break;
            case 2:
                res = R.drawable.browse;
                break;
            case 3:
                res = R.drawable.video_repeat;
                break;
            default:
                res = R.drawable.home_ic;
        }
        return res;
    }

}
