package com.ralrirex.vbox2019.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view.BrowseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view.HomeFragment;

/**
 * The four bottom tabs of the home screen, in the order of their tab icons: home, favourites,
 * browse, continue watching.
 */
public class HomeFragmentsAdapter extends FragmentPagerAdapter {

    private static final int TAB_COUNT = 4;

    /**
     * Uses the user-visible-hint behaviour, since the tab fragments react to setUserVisibleHint.
     */
    public HomeFragmentsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return FavouriteFragment.newInstance();
            case 2:
                return new BrowseFragment();
            case 3:
                return ContinueWatchingFragment.newInstance();
            case 0:
            default:
                return new HomeFragment();
        }
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
