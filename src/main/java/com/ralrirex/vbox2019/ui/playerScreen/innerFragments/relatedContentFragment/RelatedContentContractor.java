package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.adapter.RelatedContentAdapter;

/**
 * Contract between the related panel below the player and its presenter.
 */
public interface RelatedContentContractor {


    interface RelatedPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        /**
         * Fetches the next page of videos related to the given one.
         */
        void getRelatedContent(VideoModel videoModel, RequestManager requestManager);

        /**
         * Starts paging again from the first page.
         */
        void resetPage();
    }


    /**
     * The view supplies device, carrier and screen data. The presenter hands over the first page's
     * adapter and afterwards reports only whether more pages exist.
     */
    interface RelatedView extends BaseMvpView {
        String getUdid();

        Telco getUserTelco();

        int getScreenWidth();

        void showProgressLoader();

        /**
         * Gives the view the list adapter of the first page, and whether more pages exist.
         */
        void setAdapter(RelatedContentAdapter adapter, LinearLayoutManager linearLayoutManager, Boolean moreData);

        void setMoreData(Boolean moreData);
    }


}
