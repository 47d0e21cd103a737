/*
 * Sends a video's continue-watching state to the server for the player view: saveVideoOnServer
 * records the playback position, and removeVideoFromServer drops the entry. Both build the request
 * from the VideoModel's id and the telco and udid read from the attached view. They add the fixed
 * project id and secret from Consts and queue the call asynchronously through the API client that
 * BasePresenter provides. Because getMvpView() is read, a view must be attached before either
 * method runs.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.presenter;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.PlayerContractor;
import com.ralrirex.vbox2019.utils.Consts;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerPresenter<V extends PlayerContractor.PlayerView>
        extends BasePresenter<V> implements PlayerContractor.PlayerPresenter<V> {
    @Inject
    public PlayerPresenter() {}

    @Override
    public void saveVideoOnServer(VideoModel videoModel) {
        // The seek time is the first argument, ahead of the identity fields; the removal call
        // takes the same arguments without it.
        getAppApiClient()
                .setContinueWatchingOnServer(videoModel.getSeekTime(),
                        getMvpView().getTelco(), getMvpView().getUdid(),
                        videoModel.getId(), Consts.PROJECT_ID_DRAMATIME,
                        Consts.PROJECT_SECRET_DRAMATIME).enqueue(new Callback<ResponseBody>() {
            // Neither outcome is passed back to the view, so playback goes on whatever the server
            // answers.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    @Override
    public void removeVideoFromServer(VideoModel videoModel) {
        getAppApiClient()
                .deleteVideoFromContinueWatching(getMvpView().getTelco(),
                        getMvpView().getUdid(),
                        videoModel.getId(), Consts.PROJECT_ID_DRAMATIME,
                        Consts.PROJECT_SECRET_DRAMATIME).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
