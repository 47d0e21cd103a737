/*
 * Shows the user's favourites as tabbed pages in a ViewPager, or a placeholder text when there are
 * none. After view setup the injected presenter is attached and asked to build the child pages,
 * which it hands back through setAdapter. Search and player screens are stacked over R.id.parent
 * as child fragments under fixed tags, and visibility changes and back presses are forwarded to
 * them through those tags. The fragment listens on the default EventBus only between onResume and
 * onPause, so a VideoModel posted outside that window is not handled here.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.FavouritesModel;
import com.ralrirex.vbox2019.data.models.enums.HomeEnums;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.FavouriteFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.adapter.FavouriteAdapter;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.presenter.FavouriteFragmentPresenter;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FavouriteFragment extends BaseFragment implements FavouriteFragmentContractor.FavouriteView {

    /**
     * Set through FavouriteFragment_MembersInjector.injectPresenter and must be non-null by the
     * time initView calls initPresenter.
     */
    @Inject
    FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView> presenter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.noItem)
    TextView noItem;

    /**
     * Holds the adapter from the last setAdapter call; refreshFragmentData walks its pages, so
     * that path relies on setAdapter having run first.
     */
    FavouriteAdapter adapter;

    public static FavouriteFragment newInstance() {
        return new FavouriteFragment();
    }

    @Override
    public void initView(View view) {

        super.initView(view);
        initPresenter();
    }

    /**
     * attachView comes before getFragments so the presenter already has this view when it answers
     * through setAdapter.
     */
    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.getFragments(getChildFragmentManager());
    }



    /**
     * Called only after setUserVisibleHint has checked isAdded, so getActivity() is non-null here;
     * the flag is needed for setStatusBarColor to take effect.
     */
    private void setStatusBarColor() {
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#5454d3"));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before the fragment is attached, when the child fragment manager and
        // activity cannot yet be used.
        if (!isAdded())
            return;

        if (isVisibleToUser) {
            refreshFragmentData();
            setStatusBarColor();
        }

        // Both true and false are passed on, so an open player or search screen learns when this
        // tab is hidden as well as shown.
        Fragment playerScreenFragment = getChildFragmentManager().findFragmentByTag("playerScreen-Favourite");

        if(playerScreenFragment != null){
            playerScreenFragment.setUserVisibleHint(isVisibleToUser);
        }

        Fragment searchFragment = getChildFragmentManager().findFragmentByTag("SearchScreen-Favourite");

        if(searchFragment != null){
            searchFragment.setUserVisibleHint(isVisibleToUser);
        }


    }

    @Override
    public void setAdapter(FavouriteAdapter adapter) {
        this.adapter = adapter;
        // A count of 0 hides the tab bar and shows noItem; any other count does the opposite.
        tabLayout.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        noItem.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        // Asks the pager to keep every page alive rather than only the neighbours of the current
        // one.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSmoothScrollingEnabled(false);
        // A selected tab jumps without animation and posts TabBarEnum.show so the tab bar is shown
        // again.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(),false);
                EventBus.getDefault().post(TabBarEnum.show);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public FavouritesModel getFavourites() {
        return super.getFavourites();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourite;
    }

    @OnClick(R.id.sideMenu)
    void onSideMenuClick() {
        EventBus.getDefault().post(HomeEnums.sideMenu);
    }

    @OnClick(R.id.searchIcon)
    void onSearchClick() {
        // The check keeps a fragment that is not in front from stacking a search screen; the tag
        // is the one setUserVisibleHint looks up.
        if (getUserVisibleHint()) {

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.parent,SearchFragment.newInstance(), "SearchScreen-Favourite")
                    .addToBackStack("SearchScreen-Favourite")
                    .commitAllowingStateLoss();
        }
    }


    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }


    @Subscribe
    public void onEvent(VideoModel videoModel) {

        // Each posted VideoModel adds a new player over R.id.parent, but only while this fragment
        // is visible to the user.
        if (getUserVisibleHint()) {

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.parent,PlayerScreenFragment.newInstance(videoModel,"Player-Favourite"), "playerScreen-Favourite")
                    .addToBackStack("playerScreen-Favourite")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The pop removes the most recent child back stack entry, whichever screen that is, and is
     * skipped while the player reports landscape.
     */
    @Override
    public void backPressed() {
        super.backPressed();
        if (getUserVisibleHint()) {
            refreshFragmentData();
            if(getPlayerScreenFragment() != null && !getPlayerScreenFragment().playerFragment.isVideoLandscape()){
                getChildFragmentManager().popBackStack();
            }
        }
    }

    private void refreshFragmentData() {
        // Every page is cast to FavouriteDisplayFragment, so a page of any other type throws
        // ClassCastException.
        for (int i = 0; i < adapter.getCount(); i++) {
            FavouriteDisplayFragment displayFragment = (FavouriteDisplayFragment) adapter.getItem(i);
            displayFragment.refreshData();
        }
    }

    /**
     * Returns null when no player has been added under the tag.
     */
    private PlayerScreenFragment getPlayerScreenFragment() {
        return (PlayerScreenFragment) getChildFragmentManager().findFragmentByTag("playerScreen-Favourite");
    }

    @Override
    public void hideChromeCastOverLay() {
        super.hideChromeCastOverLay();
        if (getPlayerScreenFragment() != null) {
            getPlayerScreenFragment().hideChromeCastForceFully();
        }
    }
}
