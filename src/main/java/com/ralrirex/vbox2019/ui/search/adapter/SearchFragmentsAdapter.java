package com.ralrirex.vbox2019.ui.search.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter for the search result pages. A state adapter is used because every search builds
 * a new adapter on the same pager: removed pages are dropped from the fragment manager instead of
 * being kept detached and found again by the next adapter.
 */
public class SearchFragmentsAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's list is used directly, so any change to it must be followed by
     * notifyDataSetChanged before the pager lays out again.
     */
    private ArrayList<Fragment> fragments;
    private Context context;

    public SearchFragmentsAdapter(FragmentManager fm, ArrayList<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Pages no longer in the list are reported as gone, so the pager removes them on the next
     * notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // indexOf relies on Fragment.equals, which is identity, so only the same instance counts
        // as still present.
        return index >= 0 ? index : POSITION_NONE;
    }

    /**
     * Empties the pages and notifies the pager itself, so the pager never sees a changed count
     * without a notification whatever the caller did before.
     */
    public void clear() {
        fragments.clear();
        notifyDataSetChanged();
    }
}
