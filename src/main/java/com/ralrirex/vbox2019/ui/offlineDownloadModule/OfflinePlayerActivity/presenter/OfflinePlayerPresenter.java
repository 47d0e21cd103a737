/*
 * Prepares the offline player's related list. getAdapter reads the saved download list from
 * DownloadSharedPref and keeps only entries whose state is DOWNLOAD_COMPLETE. It then creates a
 * related-videos adapter over a new, empty list. The view first gets the adapter with a vertical
 * layout manager, then the filtered list in a separate call, so the adapter holds no items until
 * something fills it.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.OfflinePlayerContractor;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.adapter.OfflineDownloadRelatedAdapter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;

import java.util.ArrayList;

import javax.inject.Inject;

public class OfflinePlayerPresenter<V extends OfflinePlayerContractor.OfflinePlayerView> extends BasePresenter<V> implements OfflinePlayerContractor.OfflinePlayerPresenter<V> {
    @Inject
    public OfflinePlayerPresenter() {
    }

    @Override
    public void getAdapter(RequestManager requestManager) {
        ArrayList<VideoModel> videoModelArrayList = (ArrayList) DownloadSharedPref.getSavedList(getContext());
        ArrayList<VideoModel> downloadedArrayList = new ArrayList<>();
        // Keep only fully downloaded videos
        for (VideoModel videoModel : videoModelArrayList) {
            if (videoModel.getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE) {
                downloadedArrayList.add(videoModel);
            }
        }

        // Because the adapter starts empty, its constructor's reverse changes nothing here, and
        // the downloaded list reaches the view unreversed.
        OfflineDownloadRelatedAdapter offlineDownloadRelatedAdapter = new OfflineDownloadRelatedAdapter(new ArrayList<>(), requestManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getMvpView().setAdapter(offlineDownloadRelatedAdapter, linearLayoutManager);
        getMvpView().setAllDownloadedArrayList(downloadedArrayList);

    }
}
