/*
 * Loads further pages of search results for the view over Retrofit. Each call advances a page
 * counter, enqueues an async search with the query, page, page size and the view's telco, then
 * hands the list back or reports an error.
 */
package com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.presenter;

import com.ralrirex.vbox2019.data.models.search.SearchModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.SearchDisplayContractor;
import com.ralrirex.vbox2019.utils.Consts;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchDisplayPresenter<T extends SearchDisplayContractor.SearchDisplayView> extends BasePresenter<T> implements SearchDisplayContractor.SearcDisplayPresenter<T> {
    @Inject
    public SearchDisplayPresenter() {
    }

    /**
     * Page 1 counts as already loaded, so the first call asks for page 2, the next for page 3.
     */
    private int PAGE = 1;
    private int PER_PAGE = 10;

    @Override
    public void getMoreSearchData(String query) {
        PAGE++;
        Call<SearchModel> searchModelCall = getAppApiClient().searchContent(Consts.PROJECT_SECRET, Consts.PROJECT_ID, query , PAGE , PER_PAGE , getMvpView().getUserTelco());
        searchModelCall.enqueue(new Callback<SearchModel>() {
            @Override
            public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                // A successful response with no video list is reported as something went wrong,
                // not passed on as empty.
                if(response.isSuccessful() && response.body().getVideoModelArrayList() != null)
                    getMvpView().setMoreData(response.body().getVideoModelArrayList());
                else getMvpView().onSomethingWentWrong();
            }

            @Override
            public void onFailure(Call<SearchModel> call, Throwable t) {
                // Network or conversion failures only notify the view; the page counter stays
                // advanced.
                getMvpView().onError();
            }
        });
    }
}
