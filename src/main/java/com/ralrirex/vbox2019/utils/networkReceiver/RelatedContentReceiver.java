/*
 * Reloads a video's related content when connectivity returns. setPresenter stores the presenter,
 * the video whose related items are wanted and the Glide request manager, and must be called
 * before a broadcast arrives. Each broadcast with extras is re-sent as a copy, and if the device
 * is connected the presenter is reset and then asked again for the related content.
 */
package com.ralrirex.vbox2019.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter;
import com.ralrirex.vbox2019.utils.CommonUtils;

public class RelatedContentReceiver extends BroadcastReceiver {

    RelatedContentPresenter<RelatedContentContractor.RelatedView> presenter;
    VideoModel videoModel;
    /**
     * Glide request manager handed through to the presenter on each reload; this receiver does not
     * use it itself.
     */
    RequestManager requestManager;

    public void setPresenter(RelatedContentPresenter<RelatedContentContractor.RelatedView> presenter
            ,VideoModel videoModel,  RequestManager requestManager){
        this.presenter = presenter;
        this.videoModel = videoModel;
        this.requestManager = requestManager;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            Intent i = new Intent();
            i.putExtras(intent.getExtras());
            context.sendBroadcast(i);

            boolean isConnected = CommonUtils.isNetworkConnected(context);
            if (isConnected) {
                // The reset happens before the request, so the fetch starts from the presenter's
                // reset state.
                presenter.resetPage();
                presenter.getRelatedContent(videoModel,requestManager);
            } else if (intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {

            }
        }

    }
}
