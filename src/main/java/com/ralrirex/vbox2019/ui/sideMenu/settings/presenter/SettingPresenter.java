/*
 * Clears the user's continue-watching history on the server for the view's telco and device id,
 * and shows a loader while the request runs. A view must be attached first, because the method and
 * both callbacks read getMvpView. A successful status reports onContinueWatchingCleared, an error
 * status onSomethingWentWrong, and a failed request onError.
 */
package com.ralrirex.vbox2019.ui.sideMenu.settings.presenter;

import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.sideMenu.settings.SettingContractor;
import com.ralrirex.vbox2019.utils.Consts;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPresenter<T extends SettingContractor.SettingView> extends BasePresenter<T> implements SettingContractor.SettingPresenter<T> {

    @Inject
    public SettingPresenter() {
    }

    @Override
    public void deleteAllContinueWatching() {
        // Every path through the callback hides the loader again.
        getMvpView().showLoader();
        // Retrofit runs the call off the main thread and on Android delivers both callbacks on the
        // main thread, so they may touch views directly.
        getAppApiClient().deleteAllContinueWatching(getMvpView().getTelco(), getMvpView().getUdid(), true, Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getMvpView().hideLoader();
                // Any 2xx status counts as cleared; the response body is never read.
                if (response.isSuccessful())
                    getMvpView().onContinueWatchingCleared();
                else
                    getMvpView().onSomethingWentWrong();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getMvpView().hideLoader();
                getMvpView().onError();
            }
        });
    }
}
