/*
 * Runs a phone-number PIN subscription flow and caches startup data. sendPin asks the backend to
 * send a PIN to the number, telco and device id read from the view. confirmPin submits the PIN the
 * user entered, and resendPin repeats the send request. Each request runs asynchronously through
 * Retrofit's enqueue, and its callbacks report either a step-specific success call or an error to
 * the view. getHomeScreenDataForCache fires two independent requests and writes their results into
 * SharedPrefs under the home and browse cache keys.
 */
package com.ralrirex.vbox2019.ui.subscription.presenter;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.browse.BrowseFragmentModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.subscription.SubscriptionContractor;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SubscriptionPresenter<T extends SubscriptionContractor.SubscriptionView> extends BasePresenter<T> implements
        SubscriptionContractor.SubscriptionPresenter<T> {


    @Inject
    public SubscriptionPresenter() {
    }

    @Override
    public void sendPin() {

        // The loader is shown before the request, and both callbacks hide it, so it is cleared
        // whichever way the call ends.
        getMvpView().showLoader();

        // The same selected telco value fills both the first and the fourth parameters.
        getAppApiClient().sendPin(getMvpView().getSelectedTelco(), getMvpView().getPhoneNumber(), getMvpView().getUdid(),
                getMvpView().getSelectedTelco(),
                Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME)
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                        getMvpView().hideLoader();

                        // Success needs both an HTTP 2xx response and a body status of 1. For
                        // anything else the view gets the server's status message, or an empty
                        // string when there is no body.
                        if (!response.isSuccessful() || response.body().getStatus() != 1) {
                            getMvpView().someThingWentWrong(response.body() == null ? "" : response.body().getStatusMessage());
                            return;
                        }


                        // The view moves to PIN entry only after the backend reports status 1.
                        getMvpView().showConfirmPinScreen();

                    }

                    @Override
                    public void onFailure(Call<Appstart> call, Throwable throwable) {
                        getMvpView().hideLoader();
                        // onFailure runs when no response arrived at all, so there is no server
                        // message and a generic error is shown instead.
                        getMvpView().onError();
                    }
                });
    }

    @Override
    public void confirmPin(String pin) {

        getMvpView().showLoader();

        getAppApiClient().confirmPin(getMvpView().getSelectedTelco(), pin, getMvpView().getPhoneNumber(), getMvpView().getUdid(),
                getMvpView().getSelectedTelco(),
                Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME)
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                        getMvpView().hideLoader();

                        if (!response.isSuccessful() || response.body().getStatus() != 1) {
                            getMvpView().someThingWentWrong(response.body() == null ? "" : response.body().getStatusMessage());
                            return;
                        }


                        // The whole Appstart body goes to the view, which decides how to act on
                        // the confirmed subscription.
                        getMvpView().setConfirmPinResponse(response.body());

                    }

                    @Override
                    public void onFailure(Call<Appstart> call, Throwable throwable) {
                        getMvpView().hideLoader();
                        getMvpView().onError();
                    }
                });
    }


    @Override
    public void resendPin() {
        // This is the same request as sendPin but without the loader calls, so a resend shows no
        // loading indicator.
        getAppApiClient().sendPin(getMvpView().getSelectedTelco(), getMvpView().getPhoneNumber(), getMvpView().getUdid(),
                getMvpView().getSelectedTelco(),
                Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME)
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {


                        if (!response.isSuccessful() || response.body().getStatus() != 1) {
                            getMvpView().someThingWentWrong(response.body() == null ? "" : response.body().getStatusMessage());
                            return;
                        }


                        getMvpView().setResendPinResponse();

                    }

                    @Override
                    public void onFailure(Call<Appstart> call, Throwable throwable) {
                        getMvpView().onError();
                    }
                });
    }

    /**
     * Both requests are started at once and neither waits for the other. Failures are only logged,
     * so caching never reports back to the view. The client passed in is used rather than the
     * inherited one.
     */
    @Override
    public void getHomeScreenDataForCache(AppApiClient apiClient) {

        //Get Home data for Local Caching
        apiClient.getHomeData(Consts.PROJECT_SECRET, Consts.PROJECT_ID, 1, 8, getMvpView().
                getSelectedTelco()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful() && response.body() != null) {

                    try {

                        // ResponseBody can be read only once, so the text is pulled into a string
                        // before anything else uses it.
                        String homeJson = response.body().string();


                        // An empty body is skipped so that an earlier cached copy is not
                        // overwritten with nothing.
                        if (!homeJson.isEmpty()) {

                            SharedPrefs.save(getContext(), SharedPrefs.PREF_KEY_HOME_CACHE,
                                    homeJson);

                            Timber.e("Cache Save");
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                        Timber.e("HomeCacheFailed");
                    }

                } else {
                    Timber.e("HomeCacheFailed");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                Timber.e("HomeCacheFailed");

            }
        });


        //CACHE BROWSE DATA
        apiClient.getCategories(Consts.PROJECT_SECRET, Consts.PROJECT_ID, getMvpView().getSelectedTelco())
                .enqueue(new Callback<BrowseFragmentModel>() {
                    @Override
                    public void onResponse(Call<BrowseFragmentModel> call, Response<BrowseFragmentModel> response) {
                        if (!response.isSuccessful() || response.body().getStatus() != 1) {
                            return;
                        }

                        // Unlike the home data, which is stored as the raw response text, the
                        // browse model is serialised back to JSON with Gson before saving.
                        SharedPrefs.save(getContext(), SharedPrefs.PREF_KEY_BROWSE_CACHE, new Gson().toJson(response.body()));
                        Timber.e("Browse Cache Saved");

                    }

                    // Failure is ignored, so any previously saved browse cache stays in place.
                    @Override
                    public void onFailure(Call<BrowseFragmentModel> call, Throwable throwable) {

                    }
                });


    }


}
