/*
 * Fetches related videos for the playing item page by page and hands each parsed page to the view.
 * Each getRelatedContent call moves the page counter on, queues an API request, and on reply
 * parses the body with a fresh RelatedContentParser. The first page after construction or
 * resetPage builds an adapter and a layout manager, and later pages are appended to that adapter.
 * The page counter and the adapter are the state shared between these calls, and resetPage
 * restarts both.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor.RelatedView;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.adapter.RelatedContentAdapter;
import com.ralrirex.vbox2019.utils.CenterZoomLayoutManager;
import com.ralrirex.vbox2019.utils.Consts;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelatedContentPresenter<T extends RelatedView> extends BasePresenter<T> implements RelatedContentContractor.RelatedPresenter<T> {

    /**
     * Last page requested; 0 means none yet, so the next fetch asks for page 1.
     */
    private int PAGE = 0;
    private int PER_PAGE = 10;
    private RelatedContentAdapter adapter;


    @Inject
    public RelatedContentPresenter() {
    }

    @Override
    public void getRelatedContent(final VideoModel videoModel, final RequestManager requestManager) {
        PAGE++;
        // The reply is parsed as the page it answers, even if a reset or another fetch has moved
        // the counter on meanwhile.
        final int requestedPage = PAGE;
        // A "movie" item is queried as "movies", which also sends the parser down its category
        // branch; other types pass through unchanged.
        String contentType = (videoModel.getSubContentType().equalsIgnoreCase("movie")) ? "movies" : videoModel.getSubContentType();
        getAppApiClient().getRelatedVideos(getMvpView().getUdid(), videoModel.getId(), contentType, PAGE,
                PER_PAGE, Consts.PROJECT_ID_DRAMATIME, 1, 0, Consts.PROJECT_SECRET_DRAMATIME, getMvpView().getUserTelco())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // An unsuccessful status or an empty body is reported as
                        // onSomethingWentWrong, as is a parse failure below, while a transport
                        // failure goes to onError.
                        if (response.isSuccessful() && response.body() != null) {
                            RelatedContentParser relatedContentParser = new RelatedContentParser();
                            try {
                                String data = response.body().string();
                                setAdapter(relatedContentParser.parseRelatedContentJson(data, contentType, requestedPage), requestManager, videoModel.getSubContentType());
                            } catch (Exception e) {
                                getMvpView().onSomethingWentWrong();
                                e.printStackTrace();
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

    @Override
    public void resetPage() {
        getMvpView().showProgressLoader();
        // The page is reset to 0 and the adapter dropped, so the next fetch asks for page 1 again
        // and sets a new adapter and layout manager instead of appending to the old ones.
        PAGE = 0;
        adapter = null;
    }

    private void setAdapter(ArrayList<VideoModel> list, RequestManager requestManager, String mainContentType) {
        // A full page signals that more may follow: with PER_PAGE at 10, 10 items give true and 7
        // give false. A first page with an OST entry plus 10 related items has 11 items and also
        // gives true.
        Boolean hasMore = (list.size() >= PER_PAGE);
        if (adapter == null) {
            adapter = new RelatedContentAdapter(list, requestManager, getMvpView().getScreenWidth());
            getMvpView().setAdapter(adapter, getLayoutManager(mainContentType), hasMore);
        } else {
            adapter.setMoreData(list);
            getMvpView().setMoreData(hasMore);
        }

    }

    private LinearLayoutManager getLayoutManager(String mainContentType) {
        LinearLayoutManager layoutManager;
        // This checks the raw sub content type, so "movie" gets a horizontal centre-zoom list and
        // every other type gets a vertical one.
        if (mainContentType.equalsIgnoreCase("movie")) {
            layoutManager = new CenterZoomLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        } else {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        }
        return layoutManager;
    }


}
