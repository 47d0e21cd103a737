/*
 * Loads browse categories for the view. The first getCategories call shows any cached model at
 * once. Every call then requests fresh categories from the API with the project credentials and
 * the user's telco. A successful response with status 1 is stored as JSON under
 * PREF_KEY_BROWSE_CACHE and rebuilt into a new adapter; any other response and any network failure
 * are reported to the view. setAdapter keeps only the menu items and reports new-release items.
 */
package com.ralrirex.vbox2019.ui.homeFragments.browseFragment.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;
import com.ralrirex.vbox2019.data.models.browse.BrowseFragmentModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.BrowseFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.adapter.BrowseCategoriesAdapter;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BrowsePresenter<T extends BrowseFragmentContractor.BrowseView> extends BasePresenter<T> implements BrowseFragmentContractor.BrowsePresenter<T> {

    /**
     * This flag is per presenter instance, so the cache is shown at most once even when
     * getCategories is called repeatedly.
     */
    private Boolean isCacheResponseLoaded = false;

    @Inject
    public BrowsePresenter() {
    }

    @Override
    public void getCategories(RequestManager requestManager) {
        // The cache is shown before the network call so the list appears at once; a successful
        // response later replaces it through a second setCategories call.
        if (!isCacheResponseLoaded) {
            populateCacheResponse(requestManager);
        }
        getAppApiClient().getCategories(Consts.PROJECT_SECRET, Consts.PROJECT_ID, getMvpView().getUserTelco()).enqueue(new Callback<BrowseFragmentModel>() {
            @Override
            public void onResponse(Call<BrowseFragmentModel> call, Response<BrowseFragmentModel> response) {
                // Only status 1 counts as success. A response that arrives but fails this check
                // goes to onSomethingWentWrong, which is kept apart from transport failures.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    SharedPrefs.save(getContext(), SharedPrefs.PREF_KEY_BROWSE_CACHE, new Gson().toJson(response.body()));
                    Timber.e("Browse Cache Updated");
                    // Uses the same path as the cache, so a cached list and a live list are
                    // filtered identically.
                    setAdapter(response.body().getViewLists(), requestManager);
                } else {
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<BrowseFragmentModel> call, Throwable t) {
                // Covers failures where no response arrived at all, which is distinct from a
                // response the server rejected.
                getMvpView().onError();
            }
        });
    }

    private void populateCacheResponse(RequestManager requestManager) {
        // The flag is set before the null check, so a missing cache is not retried on later calls.
        isCacheResponseLoaded = true;
        if (getMvpView().getBrowseCache() != null) {
            setAdapter(getMvpView().getBrowseCache().getViewLists(), requestManager);
        } else {
            Timber.e("Browse Cache population failed");
        }
    }

    private void setAdapter(ArrayList<BrowseCategoryModel> categoryModels, RequestManager requestManager) {
        ArrayList<BrowseCategoryModel> finalArrayList = new ArrayList<>();
        // Both checks run for each item independently. For example, with [A menu, B newRelease, C
        // menu and newRelease], the adapter gets [A, C] and setNewReleaseItem is called for B and
        // then for C.
        for (BrowseCategoryModel item : categoryModels) {
            if (item.isMenuItem()) {
                finalArrayList.add(item);
            }
            // Boolean.TRUE.equals treats a null getNewRelease as false rather than failing on
            // unboxing.
            if (Boolean.TRUE.equals(item.getNewRelease())) {
                getMvpView().setNewReleaseItem(item);
            }
        }
        BrowseCategoriesAdapter adapter = new BrowseCategoriesAdapter(finalArrayList, requestManager);
        // A new adapter and layout manager are built on every call, and the view receives them
        // together.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        getMvpView().setCategories(adapter, layoutManager);
    }

}
