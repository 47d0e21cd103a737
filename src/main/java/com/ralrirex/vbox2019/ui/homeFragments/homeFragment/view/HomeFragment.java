/*
 * Drives the home tab through a presenter it attaches to itself. The presenter's fetches come back
 * through setFragments, onError or onSomethingWentWrong, and setFragments turns each item into a
 * section fragment within one child transaction. Paging state lives in isLoadingMore and
 * hasMorePages: the scroll listener sets them and those callbacks clear or update them. Tab bar,
 * error and side menu signals go out on the default EventBus, and video events come in on it only
 * between onResume and onPause.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.enums.HomeEnums;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.HomeFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.presenter.HomeFragmentPresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment;
import com.ralrirex.vbox2019.utils.customSwipeToRefresh.CustomSwipeToRefresh;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Home tab: the home feed as a vertical stack of section fragments (promotion banners, category
 * rows and the live channels strip), with pull to refresh and a next page at the end of the scroll.
 * The player and search screens open as child fragments over it.
 */
public class HomeFragment extends BaseFragment implements HomeFragmentContractor.HomeFragmentView {

    /**
     * Serves as both the child fragment tag and the back-stack name, so setUserVisibleHint,
     * backPressed and hideChromeCastOverLay find the open player by it.
     */
    private static final String PLAYER_SCREEN_TAG = "playerScreen" + "-" + "Home";
    private static final String SEARCH_SCREEN_TAG = "SearchScreen" + "-" + "Home";

    @Inject
    HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView> presenter;
    @Inject
    AppApiClient appApiClient;

    @BindView(R.id.swipeToRefresh)
    CustomSwipeToRefresh swipeToRefresh;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Section fragments shown in data_container, in order.
     */
    private ArrayList<Fragment> sectionFragments = new ArrayList<>();
    /**
     * Suffix for section tags. This class never resets it, so tags such as full_cell0 or channels1
     * stay distinct across refreshes.
     */
    private int sectionCounter = 0;
    /**
     * Set when the scroll listener asks for a page, and cleared by setFragments, onError and
     * onSomethingWentWrong. While it is set, further scrolls to the end ask for nothing.
     */
    private boolean isLoadingMore = false;
    /**
     * Starts true and is updated only by setFragments, for pages after the cache.
     */
    private boolean hasMorePages = true;
    /**
     * Last scrollY seen while the tab was visible; the next scroll is compared with it to choose
     * hide or show.
     */
    private int verticalScrollPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initListeners();
        initPresenter();
    }

    private void initPresenter() {
        // The view, context and client are handed over before the first fetch is asked for, so its
        // results can come back through this view.
        presenter.attachView(this);
        // The presenter reads and writes the home cache through this context.
        presenter.provideContext(getContext());
        presenter.provideApiClient(appApiClient);
        presenter.fetchHomeData();
    }

    private void initListeners() {
        swipeToRefresh.setOnRefreshListener(() -> {
            // A pull refreshes the master data and then fetches again; the spinner stops in
            // setFragments or in one of the error callbacks.
            presenter.refreshMasterData();
            presenter.fetchHomeData();
        });

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scrolling down hides the tab bar, scrolling up shows it.
            if (getUserVisibleHint()) {
                EventBus.getDefault().post(scrollY > verticalScrollPosition ? TabBarEnum.hide : TabBarEnum.show);
                verticalScrollPosition = scrollY;
            }
            // The next page is asked for once the end of the feed is reached.
            View content = v.getChildAt(0);
            // With content 3000 px tall in a 1200 px viewport, the end is reached at scrollY 1800.
            // The null check covers a scroll view with no child.
            if (content != null && !isLoadingMore && hasMorePages
                    && scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight()) {
                isLoadingMore = true;
                presenter.fetchHomeData();
            }
        });
    }

    @Override
    public void setFragments(ArrayList<Object> dataList) {
        swipeToRefresh.setRefreshing(false);
        isLoadingMore = false;
        // A page shorter than the page size is the last one; the cached page (page 0) does not
        // tell.
        if (presenter.getPageNum() > 0) {
            // For example, with 10 per page, a page 2 of 7 items sets hasMorePages to false, so
            // the scroll listener stops asking.
            hasMorePages = dataList.size() >= presenter.getPerPage();
        }

        // The cache (page 0) and page 1 replace the feed; later pages are appended to it.
        boolean isFirstPage = presenter.getPageNum() <= 1;
        // All removals and additions go into one transaction, so a refresh swaps the whole feed in
        // a single commit.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (isFirstPage) {
            for (Fragment fragment : sectionFragments) {
                transaction.remove(fragment);
            }
            sectionFragments.clear();
        }

        for (int i = 0; i < dataList.size(); i++) {
            Object object = dataList.get(i);
            // Items of any other type, or with no cell type, add no section of their own.
            CellType viewType = null;
            if (object instanceof ProjectCategoryModel) {
                viewType = ((ProjectCategoryModel) object).getViewType();
            } else if (object instanceof ContentCategoryModel) {
                viewType = ((ContentCategoryModel) object).getViewType();
            }
            // full_cell items become banner sections and any other cell type becomes a category
            // row; each section's tag starts with the cell type's name.
            if (viewType == CellType.full_cell) {
                addSection(transaction, PromotionFragment.newInstance(object), viewType.name());
            } else if (viewType != null) {
                addSection(transaction, GeneralCategoryFragment.newInstance(object), viewType.name());
            }
            // The live channels strip follows the first section of the feed.
            if (isFirstPage && i == 0) {
                addSection(transaction, ChannelFragment.newInstance(), "channels");
            }
        }
        // An empty first page still gets the channels strip, which is then the only section the
        // feed shows.
        if (isFirstPage && dataList.isEmpty()) {
            addSection(transaction, ChannelFragment.newInstance(), "channels");
        }
        // Allowing state loss keeps a late response from throwing after the state is saved, though
        // the change may then be lost if the fragment is restored.
        transaction.commitAllowingStateLoss();
    }

    private void addSection(FragmentTransaction transaction, Fragment fragment, String name) {
        // Sections stack in data_container in the order they are added. Each one is recorded so a
        // later first page or visibility change can reach it.
        transaction.add(R.id.data_container, fragment, name + sectionCounter++);
        sectionFragments.add(fragment);
    }

    @Override
    public void onError() {
        // Clearing isLoadingMore lets the next scroll to the end ask again; hasMorePages is left
        // as it was.
        swipeToRefresh.setRefreshing(false);
        isLoadingMore = false;
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.noInternet);
        }
    }

    @Override
    public void onSomethingWentWrong() {
        swipeToRefresh.setRefreshing(false);
        isLoadingMore = false;
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.somethingWentWrong);
        }
    }

    private void setStatusBarColor() {
        // Reached only from setUserVisibleHint after its isAdded check, so getActivity is not null
        // here. The flag is needed for the window to draw the status bar colour it is given.
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints can arrive before the fragment is attached.
        if (!isAdded())
            return;

        if (isVisibleToUser) {
            setStatusBarColor();
            EventBus.getDefault().post(TabBarEnum.show);
        }

        // Sections (the banner auto-scroll) and child screens follow the tab's visibility.
        for (Fragment fragment : sectionFragments) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
        Fragment playerScreenFragment = getChildFragmentManager().findFragmentByTag(PLAYER_SCREEN_TAG);
        if (playerScreenFragment != null) {
            playerScreenFragment.setUserVisibleHint(isVisibleToUser);
        }
        Fragment searchFragment = getChildFragmentManager().findFragmentByTag(SEARCH_SCREEN_TAG);
        if (searchFragment != null) {
            searchFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @OnClick(R.id.sideMenu)
    void onSideMenuClick() {
        EventBus.getDefault().post(HomeEnums.sideMenu);
    }

    @OnClick(R.id.searchIcon)
    void onSearchClick() {
        // The visible-hint check keeps a hidden home tab from opening search. The search screen
        // goes on the back stack so backPressed can pop it.
        if (getUserVisibleHint()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.parent, SearchFragment.newInstance(), SEARCH_SCREEN_TAG)
                    .addToBackStack(SEARCH_SCREEN_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Every tab receives the event; only the visible one opens the player.
     */
    @Subscribe
    public void onEvent(VideoModel videoModel) {
        if (getUserVisibleHint()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.parent, PlayerScreenFragment.newInstance(videoModel, "Player" + "-" + "Home"), PLAYER_SCREEN_TAG)
                    .addToBackStack(PLAYER_SCREEN_TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means onEvent only fires while this
        // fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void backPressed() {
        super.backPressed();
        if (getUserVisibleHint()) {
            // A player in landscape stays; otherwise the top child screen (player or search) goes.
            if (getPlayerScreenFragment() == null || !getPlayerScreenFragment().playerFragment.isVideoLandscape()) {
                getChildFragmentManager().popBackStack();
            }
        }
    }

    private PlayerScreenFragment getPlayerScreenFragment() {
        return (PlayerScreenFragment) getChildFragmentManager().findFragmentByTag(PLAYER_SCREEN_TAG);
    }

    @Override
    public void hideChromeCastOverLay() {
        super.hideChromeCastOverLay();
        if (getPlayerScreenFragment() != null) {
            getPlayerScreenFragment().hideChromeCastForceFully();
        }
    }
}
