/*
 * Loads the home landing content page by page, showing cached JSON from SharedPrefs once before
 * the first network request. Each fetchHomeData call advances PAGE and enqueues an asynchronous
 * request; a successful body is parsed and passed to the view's setFragments, and a page 1 body is
 * saved as the new cache. refreshMasterData resets paging so the next fetch asks for page 1 again
 * and refreshes the cache. HTTP and parsing failures go to onSomethingWentWrong, transport
 * failures to onError.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.presenter;

import com.ralrirex.vbox2019.data.models.homeLandingParser.HomeLandingParser;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.HomeFragmentContractor;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HomeFragmentPresenter<V extends HomeFragmentContractor.HomeFragmentView> extends BasePresenter<V>
        implements HomeFragmentContractor.HomeFragmentPresenter<V> {

    //region =========================== | Code Data | ===========================
    int PAGE = 0;
    /**
     * Items asked for per page; sent with PAGE in every request.
     */
    int PER_PAGE = 10;
    /**
     * Guards the cache read so it happens at most once per presenter instance.
     */
    private Boolean isCachePopulated = false;
    private Boolean populateApiData = true;
    //endregion


    //region =========================== | Constructor | ===========================
    @Inject
    public HomeFragmentPresenter() {
    }
    //endregion


    //region =========================== | Operation Methods | ===========================

    @Override
    public void fetchHomeData() {

        if (!isCachePopulated) {
            populateCacheData();
        }

        PAGE += 1;
        // Captured at enqueue time because PAGE can advance before this callback runs, e.g. two
        // quick fetches leave PAGE at 2 while the first callback still sees 1 and saves the cache.
        final int requestedPage = PAGE;

        getAppApiClient()
                .getHomeData(Consts.PROJECT_SECRET, Consts.PROJECT_ID, PAGE, PER_PAGE, getMvpView().getUserTelco())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            HomeLandingParser projectParser = new HomeLandingParser();

                            try {
                                // The OkHttp body can be read only once, so the same string is
                                // used for parsing and caching.
                                String jsonResponse = response.body().string();

                                // parsing api Data if latest data
                                if (populateApiData) {
                                    // Parsing runs before the cache save, so a body that fails to
                                    // parse is never stored.
                                    getMvpView().setFragments(projectParser.parseLandingJson(jsonResponse));
                                }

                                // updating cache with latest Data (first page only, so a load-more
                                // page never replaces it)
                                if (requestedPage == 1) {
                                    SharedPrefs.save(getContext(), SharedPrefs.PREF_KEY_HOME_CACHE, jsonResponse);
                                }

                                Timber.e("HOME cache updated");

                            } catch (Exception ex) {
                                // Covers both the body read and the parser throwing.
                                getMvpView().onSomethingWentWrong();
                                ex.printStackTrace();
                            }

                        } else {
                            getMvpView().onSomethingWentWrong();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getMvpView().onError();
                    }
                });

    }

    private void populateCacheData() {
        // Set before reading so an empty or unparsable cache is not retried on later fetches.
        isCachePopulated = true;
        String homeData = SharedPrefs.getString(getContext(), SharedPrefs.PREF_KEY_HOME_CACHE);
        // With no cached text nothing is shown until the network response arrives.
        if (homeData != null && !homeData.isEmpty()) {
            try {
                HomeLandingParser projectParser = new HomeLandingParser();
                getMvpView().setFragments(projectParser.parseLandingJson(homeData));
            } catch (JSONException e) {
                e.printStackTrace();
                populateApiData = true;
            }
        }
    }

    @Override
    public void refreshMasterData() {
        // The next fetchHomeData sends page 1, which also rewrites the cache.
        PAGE = 0;
        populateApiData = true;
    }

    @Override
    public int getPageNum() {
        return PAGE;
    }

    @Override
    public int getPerPage() {
        return PER_PAGE;
    }
    //endregion
}
