/*
 * Shows the search results for one query, with a row of filter tags above and a loader for further
 * pages. The first results and the query arrive as fragment arguments; initView reads them,
 * attaches the presenter, builds both lists and adds a scroll listener. Reaching the end while All
 * is active asks the presenter for the next page, which comes back through setMoreData or an error
 * callback. Tag taps arrive over EventBus while resumed and swap in a filtered copy of the first
 * results.
 */
package com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.search.SearchFilterTag;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.search.adapter.SearchAdapter;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.SearchDisplayContractor;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.adapter.SearchFilterRecyclerAdapter;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.presenter.SearchDisplayPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchDisplayFragment extends BaseFragment implements SearchDisplayContractor.SearchDisplayView {

    /**
     * Argument keys: the first holds the serialized result list, the second the query string.
     */
    private static final String PARAM = "param";
    private static final String PARAM2 = "param2";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.horizontalRecyclerView)
    RecyclerView horizontalRecyclerView;

    @BindView(R.id.noItem)
    TextView noItem;
    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;

    @Inject
    AppApiClient appApiClient;

    @Inject
    SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView> presenter;

    @Inject
    RequestManager requestManager;
    @BindColor(R.color.appLightThemeColor)
    int appLightThemeColor;

    /**
     * The results received at creation; every filter is computed from this list.
     */
    ArrayList<VideoModel> allDataArraylist;
    /**
     * Stays empty when no arguments were set, and is sent unchanged with every page request.
     */
    String query = "";

    /**
     * Further pages are requested only while this is true; any other recognized tag sets it false.
     */
    Boolean isAllSelected = true;
    /**
     * True after a full page of 10, and cleared while a request is out so that one scroll sends
     * one request.
     */
    Boolean moreData = false;

    SearchAdapter adapter;

    View selectedView = null;

    /**
     * The list goes in through putSerializable, so its items must be serializable when the
     * arguments are saved.
     */
    public static SearchDisplayFragment newInstance(ArrayList<VideoModel> arrayList, String query) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, arrayList);
        args.putString(PARAM2, query);
        SearchDisplayFragment fragment = new SearchDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_display;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Without arguments the list stays null and the query empty, and setAdapter then shows the
        // empty message.
        if (getArguments() != null) {
            allDataArraylist = (ArrayList<VideoModel>) getArguments().getSerializable(PARAM);
            query = getArguments().getString(PARAM2);
        }
        // The presenter is attached before the scroll listener is added, so any page request has a
        // view to report to.
        initPresenter();
        setHorizontalRecycler();
        setAdapter();
        setRecylerListner();
    }


    /**
     * Gives the presenter this view, the injected API client and the context; getMoreSearchData
     * uses the first two.
     */
    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideApiClient(appApiClient);
        presenter.provideContext(getContext());
    }


    private void setHorizontalRecycler() {
        ArrayList<SearchFilterTag> arrayList = new ArrayList<>();
        // Five fixed tags with All preselected; their names must match the ones onEvent checks.
        arrayList.add(new SearchFilterTag("All", true));
        arrayList.add(new SearchFilterTag("Dramas", false));
        arrayList.add(new SearchFilterTag("Movies", false));
        arrayList.add(new SearchFilterTag("Video Songs", false));
        arrayList.add(new SearchFilterTag("Telefilm", false));

        SearchFilterRecyclerAdapter searchFilterRecyclerAdapter = new SearchFilterRecyclerAdapter(arrayList);
        horizontalRecyclerView.setAdapter(searchFilterRecyclerAdapter);
        LinearLayoutManager hLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(hLayoutManager);
    }

    private void setAdapter() {
        if(allDataArraylist != null) {
            adapter = new SearchAdapter(allDataArraylist, requestManager);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            noItem.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            // An initial list of 10 turns paging on; 7 items means the last page is already shown.
            moreData = adapter.getItemCount() == 10;
        }
        else noItem.setVisibility(View.VISIBLE);
    }

    private void setRecylerListner() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //Last Position of fetch more data from next page
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires when the final item comes into view, e.g. index 9 of 10 items; clearing
                // moreData first keeps the repeated scroll callbacks from sending the same request
                // before the reply.
                if (layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1 && isAllSelected && moreData) {

                    progressLoader.setVisibility(View.VISIBLE);
                    moreData = false;
                    presenter.getMoreSearchData(query);
                }

                // Only user drags on a visible fragment post tab bar events: moving down or not at
                // all hides the bar, moving up shows it.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && getUserVisibleHint()) {

                    if (dy >= 0) EventBus.getDefault().post(TabBarEnum.hide);
                    else EventBus.getDefault().post(TabBarEnum.show);

                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered from resume to pause, so tag taps are handled only while this fragment is in
        // the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles each SearchFilterTag posted on the default bus. The five known names map to
     * lowercase sub-content types; any other name leaves the list and isAllSelected as they were,
     * though the empty message is still refreshed.
     */
    @Subscribe
    public void onEvent(SearchFilterTag tag) {
        String value = tag.getTagName();

        if(value.equalsIgnoreCase("all")) {
            isAllSelected = true;
            adapter.changeData(allDataArraylist);
        }
        else if(value.equalsIgnoreCase("Dramas")) {
            isAllSelected = false;
            adapter.changeData(getFilterArrayList("drama"));
        }
        else if(value.equalsIgnoreCase("Movies")) {
            isAllSelected = false;
            adapter.changeData(getFilterArrayList("movie"));
        }
        else if(value.equalsIgnoreCase("Video Songs")) {
            isAllSelected = false;
            adapter.changeData(getFilterArrayList("video_song"));
        }
        else if(value.equalsIgnoreCase("Telefilm")) {
            isAllSelected = false;
            adapter.changeData(getFilterArrayList("tele_film"));

        }
        if(adapter!=null) noItem.setVisibility(adapter.getItemCount()>0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Builds a new list of the first results whose sub-content type matches, ignoring case; with
     * no adapter it returns an empty list.
     */
    private ArrayList<VideoModel> getFilterArrayList(String sub_type) {
        ArrayList<VideoModel> arrayList = new ArrayList<>();
        if (adapter != null) {
            for (VideoModel model : allDataArraylist) {
                if (model.getSubContentType().equalsIgnoreCase(sub_type))
                    arrayList.add(model);
            }
        }
        return arrayList;

    }

    @Override
    public void onError() {
        // Only hides the loader; moreData stays false from the request, so scrolling asks for no
        // further page.
        progressLoader.setVisibility(View.GONE);
    }
    @Override
    public void setMoreData(ArrayList<VideoModel> arrayList) {
        if(adapter != null) adapter.appendMoreData(arrayList);

        // Uses the presenter's page size of 10: a full page of 10 keeps paging on, a page of 4
        // ends it.
        moreData = arrayList.size() == 10;
        progressLoader.setVisibility(View.GONE);
    }

    @Override
    public void onSomethingWentWrong() {
        progressLoader.setVisibility(View.GONE);
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }
}
