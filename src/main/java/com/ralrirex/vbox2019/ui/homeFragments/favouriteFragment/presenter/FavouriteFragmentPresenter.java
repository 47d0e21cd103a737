/*
 * Builds the favourites pager: it reads the labels from the view's favourites, creates one
 * FavouriteDisplayFragment per label, and hands a FavouriteAdapter over them back to the view. A
 * view must be attached before getFragments is called, since both the labels and the result go
 * through getMvpView.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.FavouriteFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.adapter.FavouriteAdapter;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class FavouriteFragmentPresenter<T extends FavouriteFragmentContractor.FavouriteView>
        extends BasePresenter<T> implements FavouriteFragmentContractor.FavouritePresenter<T> {
    @Inject
    public FavouriteFragmentPresenter() {
    }

    @Override
    public void getFragments(FragmentManager fragmentManager) {
        ArrayList<String> labels = getMvpView().getFavourites().getLabels();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragment i gets label i, so the adapter can title page i from the same list; an empty
        // label list yields a pager with no pages.
        for (int i = 0; i < labels.size(); i++) {
            fragments.add(FavouriteDisplayFragment.newInstance(labels.get(i)));
        }
        FavouriteAdapter adapter = new FavouriteAdapter(fragmentManager, labels, fragments, getContext());
        adapter.notifyDataSetChanged();
        getMvpView().setAdapter(adapter);
    }
}
