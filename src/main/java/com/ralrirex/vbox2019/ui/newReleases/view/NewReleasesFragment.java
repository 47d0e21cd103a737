/*
 * Shows a browse category's new releases through a presenter it attaches to itself. initView reads
 * the category from the arguments and asks for its name list. setNameList then fills the bottom
 * sheet and picks the initial name, while setHeaderData, setAdapter and setMoreData fill the page.
 * Picking another name in the sheet resets the paging flags and fetches that name's content, and
 * scrolling to the end fetches the next page. After a connection failure, a connectivity receiver
 * stays registered until the names arrive or the view is destroyed.
 */
package com.ralrirex.vbox2019.ui.newReleases.view;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.enums.HomeEnums;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.newReleases.NewReleaseNameModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.ralrirex.vbox2019.ui.newReleases.NewReleasesContractor;
import com.ralrirex.vbox2019.ui.newReleases.adapter.NewReleaseCategorySelectionAdapter;
import com.ralrirex.vbox2019.ui.newReleases.adapter.NewReleaseSelectionCallBack;
import com.ralrirex.vbox2019.ui.newReleases.presenter.NewReleasePresenter;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.SpacesItemDecoration;
import com.ralrirex.vbox2019.utils.networkReceiver.NewReleaseNetworkReceiver;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * New releases of one browse category: the first video of the selected name list entry is the
 * header, the rest fill a grid that pages in at the end of the scroll. The names are picked from
 * a bottom sheet.
 */
public class NewReleasesFragment extends BaseFragment implements NewReleasesContractor.NewReleaseView, NewReleaseSelectionCallBack {

    /**
     * Argument key under which newInstance stores the category and initView reads it back.
     */
    private static final String PARAM = "params";
    private BrowseCategoryModel browseCategoryModel;
    /**
     * Null until the first name list arrives; the scroll listener asks for no page before then.
     */
    private NewReleaseNameModel selectedCategory;
    /**
     * The video the header image plays. It stays null until setHeaderData runs, and onHeaderClick
     * checks for that.
     */
    private VideoModel headerVideo;
    /**
     * Starts false, so no page is asked for until setMoreData reports more.
     */
    private Boolean hasMoreData = false;
    private Boolean isLoadingMore = false;
    /**
     * Built once in initView and reused for every show; onDestroyView dismisses it.
     */
    private BottomSheetDialog categorySheetDialog;
    private RecyclerView categoryRecycler;
    NewReleaseNetworkReceiver newReleaseNetworkReceiver;

    @Inject
    NewReleasePresenter<NewReleasesContractor.NewReleaseView> presenter;
    @Inject
    AppApiClient appApiClient;
    @Inject
    RequestManager requestManager;
    @Inject
    @Named("Square")
    RequestManager squareRequestManager;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.categoryName)
    TextView categoryName;
    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.headerImage)
    ImageView headerImage;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.moreProgress)
    ProgressBar moreProgress;

    /**
     * The category travels as a Serializable argument, so getArguments returns it again when the
     * fragment is recreated.
     */
    public static NewReleasesFragment newInstance(BrowseCategoryModel params) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, params);
        NewReleasesFragment fragment = new NewReleasesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_releases;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (getArguments() != null) {
            browseCategoryModel = (BrowseCategoryModel) getArguments().getSerializable(PARAM);
        }
        title.setText(browseCategoryModel.getName());
        // The sheet is built before the presenter starts, so categoryRecycler exists by the time
        // setNameList fills it.
        initCategorySheet();
        initListner();
        initPresenter();
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.provideApiClient(appApiClient);
        presenter.getListNames(browseCategoryModel);
    }

    private void initCategorySheet() {
        categorySheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetStyle);
        View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.new_release_category_bottomsheet, null);
        categorySheetDialog.setContentView(sheetView);
        categoryRecycler = sheetView.findViewById(R.id.recyclerView);
        ImageView back = sheetView.findViewById(R.id.back);
        back.setOnClickListener(v -> categorySheetDialog.dismiss());
    }

    /**
     * Asks for the next page once the scroll reaches the end, while the last page came back full
     * and no page is already on its way.
     */
    private void initListner() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // canScrollVertically(1) returns false once nothing more lies below, which is the end
            // of the grid.
            if (!v.canScrollVertically(1) && hasMoreData && !isLoadingMore && selectedCategory != null) {
                isLoadingMore = true;
                moreProgress.setVisibility(View.VISIBLE);
                // moreProgress shows while the page loads; setMoreData or stopProgressLoader hides
                // it.
                presenter.getNewReleaseContent(selectedCategory);
            }
        });
    }

    @Override
    public void setHeaderData(VideoModel videoModel, CellType cellType) {
        headerVideo = videoModel;
        // Same image source as the grid cells of this cell type.
        if (cellType == CellType.square_detail || cellType == CellType.square_two_lines) {
            squareRequestManager.load(videoModel.getCustomThumbnails().getOriginal()).into(headerImage);
        } else {
            requestManager.load(CommonUtils.getImageUrl(videoModel)).into(headerImage);
        }
        headerTitle.setText(videoModel.getTitle());
        // A new header returns the page to the top and shows it, and the loaders are hidden too.
        scrollView.scrollTo(0, 0);
        scrollView.setVisibility(View.VISIBLE);
        stopProgressLoader();
    }

    @Override
    public void setAdapter(GeneralCategoryAdapter generalCategoryAdapter, RecyclerView.LayoutManager manager, SpacesItemDecoration itemDecoration) {
        // A category change brings a new decoration; the old one is dropped so spacing does not add
        // up.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(itemDecoration);
        // The layout manager and adapter are replaced outright on every call.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(generalCategoryAdapter);
    }

    @Override
    public void setNameList(NewReleaseCategorySelectionAdapter adapter, LinearLayoutManager manager, NewReleaseNameModel nameModel) {
        // Names arrived, so the connectivity retry is no longer needed.
        unRegisterNetworkReceiver();
        // The callback is set before the list is shown, so a tap reaches onCategorySelected.
        adapter.setCallBack(this);
        categoryRecycler.setAdapter(adapter);
        categoryRecycler.setLayoutManager(manager);
        // Marks the name that came with the list as selected; no content is asked for here.
        setSelectedCategory(nameModel);
    }

    @Override
    public void onCategorySelected(NewReleaseNameModel model) {
        // The paging flags are reset before the presenter hears of the change and asks for the new
        // name's first content.
        categorySheetDialog.dismiss();
        setSelectedCategory(model);
        presenter.categoryChanged(model);
        presenter.getNewReleaseContent(model);
    }

    private void setSelectedCategory(NewReleaseNameModel model) {
        selectedCategory = model;
        // Paging stays off until setMoreData reports more for the new name, so a scroll to the end
        // asks for nothing until then.
        hasMoreData = false;
        isLoadingMore = false;
        categoryName.setText(model.getLabel());
        categoryName.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.categoryName)
    void onCategoryNameClick() {
        categorySheetDialog.show();
    }

    @OnClick(R.id.headerImage)
    void onHeaderClick() {
        // Played the same way as a grid cell: the visible tab opens the player for it.
        if (headerVideo != null) {
            EventBus.getDefault().post(headerVideo);
        }
    }

    @OnClick(R.id.back)
    void onBackClicked() {
        backPressed();
    }

    @Override
    public void setMoreData(Boolean hasMore) {
        // Clearing isLoadingMore here lets the next scroll to the end ask for another page when
        // hasMore is true.
        hasMoreData = hasMore;
        isLoadingMore = false;
        moreProgress.setVisibility(View.GONE);
    }

    @Override
    public RequestManager getRequestManger() {
        return requestManager;
    }

    @Override
    public RequestManager getSquareRequestManger() {
        return squareRequestManager;
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    @Override
    public void showProgressLoader() {
        progressLoader.setVisibility(View.VISIBLE);
    }

    private void stopProgressLoader() {
        progressLoader.setVisibility(View.GONE);
        moreProgress.setVisibility(View.GONE);
        // Both loaders are hidden and isLoadingMore is cleared, so a failed page can be asked for
        // again on the next scroll to the end.
        isLoadingMore = false;
    }

    @Override
    public void onError() {
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.noInternet);
        }
        // The names and first page are fetched again once connectivity returns.
        startNetworkListener();
        stopProgressLoader();
    }

    @Override
    public void onSomethingWentWrong() {
        // Unlike onError, this registers no connectivity receiver.
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.somethingWentWrong);
        }
        stopProgressLoader();
    }

    @Override
    public void backPressed() {
        super.backPressed();
        // isRemoving keeps a fragment that is already on its way out from popping the back stack a
        // second time.
        if (getUserVisibleHint() && !isRemoving()) {
            getFragmentManager().popBackStack();
        }
    }

    private void startNetworkListener() {
        // Any earlier receiver is dropped first, so at most one is registered at a time.
        unRegisterNetworkReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        newReleaseNetworkReceiver = new NewReleaseNetworkReceiver();
        newReleaseNetworkReceiver.setPresenter(presenter, browseCategoryModel);
        getActivity().registerReceiver(newReleaseNetworkReceiver, intentFilter);
    }

    private void unRegisterNetworkReceiver() {
        // Any exception from unregistering is printed and swallowed, so callers such as
        // onDestroyView carry on.
        try {
            if (newReleaseNetworkReceiver != null) {
                getActivity().unregisterReceiver(newReleaseNetworkReceiver);
            }
            newReleaseNetworkReceiver = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // The receiver is unregistered and the sheet dismissed before super tears the view down,
        // so neither outlives the view.
        unRegisterNetworkReceiver();
        categorySheetDialog.dismiss();
        super.onDestroyView();
    }
}
