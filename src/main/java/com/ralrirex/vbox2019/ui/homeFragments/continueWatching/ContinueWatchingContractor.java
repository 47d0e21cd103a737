/*
 * Defines the contract for the continue-watching screen: the view hands over its
 * ContinueWatchingModel and receives a ready adapter and layout manager, while the presenter
 * builds them once given a Glide RequestManager.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.adapter.ContinueWatchingAdapter;

public interface ContinueWatchingContractor {
    interface ContinueView extends BaseMvpView{
        ContinueWatchingModel getContinueWatching();

        void setAdapter(ContinueWatchingAdapter adapter, LinearLayoutManager layoutManager);

    }


    interface ContinuePresenter<T extends BaseMvpView> extends BaseMvpPresenter<T>{
        /**
         * Despite its name it returns nothing; the result goes back to the view through
         * ContinueView.setAdapter.
         */
        void getAdapter(RequestManager requestManager);
    }

}
