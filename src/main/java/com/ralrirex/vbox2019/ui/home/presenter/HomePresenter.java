/*
 * Presenter for the home screen. setUp wires the pager adapter and the bottom tabs on the attached
 * view. fetchContinueWatchingFromServer sends an asynchronous request built from the view's telco
 * and udid, then hands the returned videos back to the view. Both methods call getMvpView, so a
 * view must be attached first.
 */
package com.ralrirex.vbox2019.ui.home.presenter;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingServerModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.home.HomeContractor;
import com.ralrirex.vbox2019.ui.home.adapter.HomeFragmentsAdapter;
import com.ralrirex.vbox2019.utils.Consts;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter<T extends HomeContractor.HomeView> extends BasePresenter<T>
        implements HomeContractor.HomePresenter<T> {

    @Inject
    public HomePresenter() {
    }

    @Override
    public void setUp() {
        // The adapter uses the view's own fragment manager; the tab layout and the icons are then
        // set in this order.
        getMvpView().setHomePagerAdapter(new HomeFragmentsAdapter(getMvpView().getFragmentManger()));
        getMvpView().setBottomTabs(R.layout.tabview);
        getMvpView().createTabIcons();
    }

    @Override
    public void fetchContinueWatchingFromServer() {
        // enqueue returns at once; the callback runs later and reads getMvpView at that time.
        getAppApiClient().getContinueWatchingFromServer(
                1, 100, getMvpView().getTelco(), getMvpView().getUdid(), 1
                , Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).enqueue(new Callback<ContinueWatchingServerModel>() {
            @Override
            public void onResponse(Call<ContinueWatchingServerModel> call, Response<ContinueWatchingServerModel> response) {
                // Only an HTTP success whose body status is 1 updates the view; any other response
                // is dropped.
                if (response.isSuccessful() && response.body().getStatus() == 1)
                    getMvpView().setContinueWatching(response.body().getData());
            }

            @Override
            public void onFailure(Call<ContinueWatchingServerModel> call, Throwable t) {

            }
        });
    }
}
