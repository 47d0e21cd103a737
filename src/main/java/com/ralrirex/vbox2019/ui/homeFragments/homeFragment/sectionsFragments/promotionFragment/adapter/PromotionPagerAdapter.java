/*
 * Gives a ViewPager its pages from a fragment list that is stored as given, not copied. The page
 * count is the list size, and each position returns the fragment at that index.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the promotion banner pager, one PromotionImageFragment per banner.
 */
public class PromotionPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public PromotionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size minus one throws from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
