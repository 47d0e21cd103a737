/*
 * Drives the search screen. searchData fetches one page of results for a query and shows them in a
 * pager holding a single SearchDisplayFragment. getSearchHomePage first shows the cached
 * suggestion tags, then refreshes them from the network and saves the new response as JSON in
 * SharedPrefs. Every outcome goes back through the attached view: data on success,
 * onSomethingWentWrong for unsuccessful or unusable responses, and onError for transport failures.
 * The cache is shown at most once per presenter instance.
 */
package com.ralrirex.vbox2019.ui.search.presenter;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.search.SearchModel;
import com.ralrirex.vbox2019.data.models.search.SuggestionMainModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.search.SearchContractor;
import com.ralrirex.vbox2019.ui.search.adapter.SearchFragmentsAdapter;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view.SearchDisplayFragment;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SearchPresenter<T extends SearchContractor.SearchView> extends BasePresenter<T> implements SearchContractor.SearchPresenter<T> {
    /**
     * PAGE and PER_PAGE never change here, so every search requests page 1 with 10 items.
     */
    private int PAGE = 1;
    private int PER_PAGE = 10;
    private Boolean isCacheResponseShown = false;

    @Inject
    public SearchPresenter() {

    }

    @Override
    public void searchData(String query) {
        // Existing result fragments are removed before the request is sent, whatever its outcome.
        getMvpView().removeFragments();
        getAppApiClient().searchContent(Consts.PROJECT_SECRET, Consts.PROJECT_ID, query, PAGE, PER_PAGE, getMvpView().getUserTelco()).enqueue(new Callback<SearchModel>() {
            @Override
            public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                // A successful response whose list is null is handled the same way as an error.
                if (response.isSuccessful() && response.body().getVideoModelArrayList() != null) {
                    createAndInflateFragments(response.body().getVideoModelArrayList());
                } else {
                    getMvpView().onSomethingWentWrong();
                }

            }

            @Override
            public void onFailure(Call<SearchModel> call, Throwable t) {
                getMvpView().onError();
            }
        });
    }


    @Override
    public void getSearchHomePage(AppApiClient appApiClient) {
        // showCacheResponse sets the flag even when no cache exists, so later calls go straight to
        // the network.
        if (!isCacheResponseShown)
            showCacheResponse();

        // The tags request uses the DRAMATIME project id and secret and a fixed argument of 1.
        // searchContent, by contrast, uses PROJECT_ID and PROJECT_SECRET.
        appApiClient.getTags(getMvpView().getUserTelco(), Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME, 1).enqueue(new Callback<SuggestionMainModel>() {
            @Override
            public void onResponse(Call<SuggestionMainModel> call, Response<SuggestionMainModel> response) {
                // Only status 1 counts as success. The whole body is serialized, matching the
                // SuggestionMainModel type that the view returns from getSearchCacheResponse.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    getMvpView().setSuggestionTags(response.body().getTags());
                    SharedPrefs.save(getContext(), SharedPrefs.PREF_KEY_SEARCH_TAGS_CACHE, new Gson().toJson(response.body()));
                    Timber.e("Search tags Cache Updated");
                } else
                    getMvpView().onSomethingWentWrong();
            }

            @Override
            public void onFailure(Call<SuggestionMainModel> call, Throwable t) {
                getMvpView().onError();
            }
        });
    }

    private void showCacheResponse() {
        isCacheResponseShown = true;
        if (getMvpView().getSearchCacheResponse() != null)
            getMvpView().setSuggestionTags(getMvpView().getSearchCacheResponse().getTags());
    }

    /**
     * Builds a new adapter on each call, so a new search replaces the previous pager contents
     * entirely.
     */
    private void createAndInflateFragments(ArrayList<VideoModel> arrayList) {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(SearchDisplayFragment.newInstance(arrayList, getMvpView().getSearchedQuery()));
        SearchFragmentsAdapter pagerAdapter = new SearchFragmentsAdapter(getMvpView().getFragmentManger(), fragmentArrayList, getContext());
        pagerAdapter.notifyDataSetChanged();
        //Set the adapter in ViewPager
        getMvpView().setPagerAdapter(pagerAdapter);
    }
}
