/*
 * Declares the contract for the offline player screen. Given a Glide request manager, the
 * presenter's getAdapter gives the view a related-videos adapter with a linear layout manager, and
 * in a separate call the list of downloaded videos.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.adapter.OfflineDownloadRelatedAdapter;

import java.util.ArrayList;

public interface OfflinePlayerContractor {
    interface OfflinePlayerView extends BaseMvpView {
        void setAdapter(OfflineDownloadRelatedAdapter adapter, LinearLayoutManager layoutManager);

        void setAllDownloadedArrayList(ArrayList<VideoModel> allDownloadedArrayList);
    }

    /**
     * V is bound only by BaseMvpView; the presenter class in this module narrows it to
     * OfflinePlayerView so it can call both view methods.
     */
    interface OfflinePlayerPresenter<V extends BaseMvpView> extends BaseMvpPresenter<V> {
        void getAdapter(RequestManager requestManager);
    }
}
