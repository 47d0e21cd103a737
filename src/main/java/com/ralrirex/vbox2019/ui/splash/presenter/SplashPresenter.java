/*
 * Runs the splash screen's start-up request: it asks the view to load price points, then sends an
 * asynchronous app-start call with the view's device id and telco and hands the outcome back to
 * the view. The view must be attached and an API client provided before doAppStart runs.
 */
package com.ralrirex.vbox2019.ui.splash.presenter;

import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.splash.SplashContractor;
import com.ralrirex.vbox2019.utils.Consts;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenter<T extends SplashContractor.SplashView> extends BasePresenter<T> implements SplashContractor.SplashPresenter<T> {
    @Inject
    public SplashPresenter() {
    }

    @Override
    public void doAppStart() {
        getMvpView().getPricePointsFromFireBase();

            getAppApiClient().appStart(1,
                    getMvpView().getUdid(),
                    getMvpView().getTelco(),
                    Consts.PROJECT_ID_DRAMATIME,
                    Consts.PROJECT_SECRET_DRAMATIME)
                    .enqueue(new Callback<Appstart>() {
                        @Override
                        public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                            // Only a successful HTTP response whose body has status 1 is passed on
                            // as data; any other result shows a general error.
                            if (response.isSuccessful() && response.body().getStatus() == 1) {
                                getMvpView().setAppStartData(response.body());
                            } else {
                                getMvpView().onSomethingWentWrong();
                            }

                        }

                        @Override
                        public void onFailure(Call<Appstart> call, Throwable t) {
                            // Retrofit calls onFailure for transport errors, such as no
                            // connection.
                            getMvpView().onError();
                        }
                    });


    }
}
