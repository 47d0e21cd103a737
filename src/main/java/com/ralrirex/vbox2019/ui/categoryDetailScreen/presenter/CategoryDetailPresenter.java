/*
 * Loads one category's sections from the API and hands the parsed list to the attached view. Each
 * request first shows the view's loader, then is sent asynchronously with the category id and the
 * user's telco. The reply text is parsed into a list of section models for setFragments. Parse
 * errors and unsuccessful replies go to onSomethingWentWrong, while transport failures go to
 * onError. attachView and provideApiClient must both have run before getCategorySectionData is
 * called.
 */
package com.ralrirex.vbox2019.ui.categoryDetailScreen.presenter;

import com.ralrirex.vbox2019.data.models.homeLandingParser.HomeLandingParser;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.CategoryDetailContractor;
import com.ralrirex.vbox2019.utils.Consts;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryDetailPresenter<T extends CategoryDetailContractor.CategoryView> extends BasePresenter<T> implements CategoryDetailContractor.CategoryPresenter<T> {

    @Inject
    public CategoryDetailPresenter() {
    }

    @Override
    public void getCategorySectionData(int categoryId) {
        // The view is used here without a null check, so attachView has to come before any
        // request.
        getMvpView().showProgressLoader();
        // enqueue returns at once and the callbacks run later; the telco is read from the view
        // when the request is built, not when the reply arrives.
        getAppApiClient().getCategoryData(Consts.PROJECT_SECRET, Consts.PROJECT_ID, categoryId, getMvpView().getUserTelco()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The screen closed before the reply came.
                if (getMvpView() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    HomeLandingParser parser = new HomeLandingParser();
                    try {
                        // Reading the body or parsing its text can throw, and either exception
                        // sends the view to onSomethingWentWrong below.
                        String responseString = response.body().string();
                        getMvpView().setFragments(parser.parseLandingJson(responseString));
                    } catch (Exception e) {
                        getMvpView().onSomethingWentWrong();
                        e.printStackTrace();
                    }
                } else {
                    // An error status or an empty body counts as a general failure, not a
                    // connectivity one, so the view starts no network listener for it.
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network-level failure (no response at all) goes to onError, which lets the view
                // retry when connectivity returns, unless the screen has closed.
                if (getMvpView() != null) getMvpView().onError();
            }
        });
    }
}
