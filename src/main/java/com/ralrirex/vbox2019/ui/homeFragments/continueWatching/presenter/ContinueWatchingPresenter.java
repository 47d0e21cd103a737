/*
 * Builds the continue-watching list for the attached view: it reads the view's
 * ContinueWatchingModel, wraps its list in a new ContinueWatchingAdapter with a vertical,
 * non-reversed LinearLayoutManager, and hands both back through setAdapter.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.ContinueWatchingContractor;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.adapter.ContinueWatchingAdapter;

import javax.inject.Inject;

public class ContinueWatchingPresenter<T extends ContinueWatchingContractor.ContinueView> extends BasePresenter<T>
        implements ContinueWatchingContractor.ContinuePresenter<T> {

    @Inject
    public ContinueWatchingPresenter() {
    }

    @Override
    public void getAdapter(RequestManager requestManager) {
        // The view must already be attached and given a context, since this reads getMvpView() and
        // getContext(); each call replaces the previous adapter instead of updating it.
        ContinueWatchingAdapter adapter = new ContinueWatchingAdapter(getMvpView().getContinueWatching().getArrayList(),requestManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        getMvpView().setAdapter(adapter,layoutManager);
    }
}
