/*
 * Serves a fixed list of page fragments to a pager and titles each page from a parallel list of
 * labels. Both lists are kept as passed in, and position i indexes both, so they must stay the
 * same length and order. Known content-type labels become localized strings, and any other label
 * is shown unchanged.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrirex.vbox2019.R;

import java.util.ArrayList;

public class FavouriteAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private ArrayList<String> labels;
    private ArrayList<Fragment> fragments;
    private Context context;

    public FavouriteAdapter(FragmentManager fm, ArrayList<String> labels, ArrayList<Fragment> fragments, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.labels = labels;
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The labels list needs at least position + 1 entries; a label list shorter than the
        // fragment list throws IndexOutOfBoundsException here.
        return getSubContentType(labels.get(position));
    }


    /**
     * Matching ignores case, so "Drama" and "DRAMA" both give the dramas string, while a label
     * such as "music" falls through and is returned as it is.
     */
    private String getSubContentType(String label) {
        if (label.equalsIgnoreCase("drama")) {
            return context.getString(R.string.dramas);
        } else if (label.equalsIgnoreCase("video_song")) {
            return context.getString(R.string.videoSongs);
        } else if (label.equalsIgnoreCase("movie")) {
            return context.getString(R.string.movies);
        } else if (label.equalsIgnoreCase("tele_film")) {
            return context.getString(R.string.telefilm);
        } else {
            return label;
        }
    }

    /**
     * Drops the saved fragment states so the child fragments are not restored from them.
     */
    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        // A null bundle from the base class is passed back unchanged, so callers may receive null.
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
