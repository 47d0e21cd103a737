/*
 * Presenter for the downloads screen. It reads the saved video list from DownloadSharedPref, wraps
 * it in an OfflineDownloadAdapter with the Glide RequestManager, and hands the adapter and a
 * vertical list layout to the attached view. The view must be attached and given a context first,
 * as DownloadActivity.initPresenter does, because getAdapter uses both.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.presenter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.DownloadContractor;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.adapter.OfflineDownloadAdapter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;

import java.util.ArrayList;

import javax.inject.Inject;

public class DownloadPresenter<T extends DownloadContractor.DownloadView> extends BasePresenter<T>
        implements DownloadContractor.DownloadPresenter<T> {

    @Inject
    public DownloadPresenter() {
    }

    @Override
    public void getAdapter(RequestManager requestManager) {

        // The cast requires getSavedList to return an ArrayList; the adapter starts from this
        // snapshot of the stored list.
        OfflineDownloadAdapter adapter = new OfflineDownloadAdapter((ArrayList<VideoModel>) DownloadSharedPref.getSavedList(getContext()), requestManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);

        getMvpView().setAdapter(adapter, linearLayoutManager);

    }
}
