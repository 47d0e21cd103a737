/*
 * Declares the contract between the download list screen and its presenter. Given a Glide request
 * manager, the presenter builds an adapter, which the view receives with a layout manager through
 * setAdapter.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.adapter.OfflineDownloadAdapter;

public interface DownloadContractor {

    interface DownloadView extends BaseMvpView {
        void setAdapter(OfflineDownloadAdapter adapter, RecyclerView.LayoutManager layoutManager);
    }

    interface DownloadPresenter<V extends BaseMvpView> extends BaseMvpPresenter<V> {
        void getAdapter(RequestManager requestManager);
    }
}
