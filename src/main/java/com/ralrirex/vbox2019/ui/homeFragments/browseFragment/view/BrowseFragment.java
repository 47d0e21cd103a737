package com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;
import com.ralrirex.vbox2019.data.models.browse.BrowseFragmentModel;
import com.ralrirex.vbox2019.data.models.enums.HomeEnums;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.view.CategoryDetailFragment;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.BrowseFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.adapter.BrowseCategoriesAdapter;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.presenter.BrowsePresenter;
import com.ralrirex.vbox2019.ui.newReleases.view.NewReleasesFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Browse tab: a vertical list of categories plus the new-release entry. Category detail, new
 * releases and the player open as child fragments over the list, each on the child back stack.
 */
public class BrowseFragment extends BaseFragment implements BrowseFragmentContractor.BrowseView {

    private static final String CATEGORY_DETAIL_TAG = "categoryDetail-Browse";
    private static final String NEW_RELEASES_TAG = "newReleases-Browse";
    private static final String PLAYER_SCREEN_TAG = "playerScreen-Browse";

    @Inject
    AppApiClient appApiClient;
    @Inject
    RequestManager requestManager;
    @Inject
    BrowsePresenter<BrowseFragmentContractor.BrowseView> presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.newReleaseLayout)
    View newReleaseLayout;
    @BindView(R.id.newReleaseImage)
    ImageView newReleaseImage;
    @BindView(R.id.newReleaseTitle)
    TextView newReleaseTitle;

    private BrowseCategoryModel newReleaseItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browse;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initPresenter();
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.provideApiClient(appApiClient);
        presenter.getCategories(requestManager);
    }

    @Override
    public void setCategories(BrowseCategoriesAdapter adapter, LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BrowseFragmentModel getBrowseCache() {
        String cache = SharedPrefs.getString(getContext(), SharedPrefs.PREF_KEY_BROWSE_CACHE);
        if (cache == null || cache.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(cache, BrowseFragmentModel.class);
    }

    @Override
    public void setNewReleaseItem(BrowseCategoryModel item) {
        newReleaseItem = item;
        newReleaseTitle.setText(item.getName());
        requestManager.load(item.getImgUrl()).into(newReleaseImage);
        newReleaseLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.newReleaseLayout)
    void onNewReleaseClick() {
        if (newReleaseItem != null) {
            addChildScreen(NewReleasesFragment.newInstance(newReleaseItem), NEW_RELEASES_TAG);
        }
    }

    /**
     * Posted by the category rows; a row that is itself the new-release category opens new
     * releases, any other opens its category detail.
     */
    @Subscribe
    public void onEvent(BrowseCategoryModel model) {
        if (getUserVisibleHint()) {
            if (Boolean.TRUE.equals(model.getNewRelease())) {
                addChildScreen(NewReleasesFragment.newInstance(model), NEW_RELEASES_TAG);
            } else {
                addChildScreen(CategoryDetailFragment.newInstance(model), CATEGORY_DETAIL_TAG);
            }
        }
    }

    /**
     * Videos tapped in category detail or new releases; every tab gets the event, so only the
     * visible one opens the player.
     */
    @Subscribe
    public void onEvent(VideoModel videoModel) {
        if (getUserVisibleHint()) {
            addChildScreen(PlayerScreenFragment.newInstance(videoModel, "Player" + "-" + "Browse"), PLAYER_SCREEN_TAG);
        }
    }

    private void addChildScreen(BaseFragment fragment, String tag) {
        getChildFragmentManager().beginTransaction()
                .add(R.id.parent, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reached from HomeActivity only while the child back stack has entries. A portrait player is
     * popped here; category detail and new releases pop themselves.
     */
    @Override
    public void backPressed() {
        super.backPressed();
        if (getUserVisibleHint() && getChildFragmentManager().getBackStackEntryCount() > 0) {
            Fragment topFragment = getTopChildFragment();
            if (topFragment instanceof PlayerScreenFragment) {
                if (!((PlayerScreenFragment) topFragment).playerFragment.isVideoLandscape()) {
                    getChildFragmentManager().popBackStack();
                }
            } else if (topFragment instanceof BaseFragment) {
                ((BaseFragment) topFragment).backPressed();
            }
            // Category detail may have hidden the tab bar while scrolling; the list below never
            // shows it again by itself.
            EventBus.getDefault().post(TabBarEnum.show);
        }
    }

    private Fragment getTopChildFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        return fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isAdded())
            return;
        // Child screens read their own hint for back handling and error messages.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void hideChromeCastOverLay() {
        super.hideChromeCastOverLay();
        PlayerScreenFragment playerScreenFragment = (PlayerScreenFragment) getChildFragmentManager().findFragmentByTag(PLAYER_SCREEN_TAG);
        if (playerScreenFragment != null) {
            playerScreenFragment.hideChromeCastForceFully();
        }
    }

    @Override
    public void onError() {
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.noInternet);
        }
    }

    @Override
    public void onSomethingWentWrong() {
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.somethingWentWrong);
        }
    }
}
