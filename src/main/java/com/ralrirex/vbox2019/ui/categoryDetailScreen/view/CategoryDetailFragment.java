/*
 * Shows one browse category's detail screen. The category is read from the fragment arguments, its
 * name is shown as the title, and the presenter is asked for its sections. When the parsed list
 * arrives, each section becomes a child fragment added to the data container in list order, and
 * the loader hides shortly after. Errors are posted on the EventBus only while the screen is
 * visible to the user. A network failure also registers a connectivity receiver that holds the
 * presenter and category id; it is unregistered once data arrives or the view is destroyed.
 * Scrolling posts tab-bar hide and show events, and visibility hints are forwarded to child
 * fragments.
 */
package com.ralrirex.vbox2019.ui.categoryDetailScreen.view;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.enums.HomeEnums;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.CategoryDetailContractor;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.ralrirex.vbox2019.utils.networkReceiver.CategoryDetailNetworkReceiver;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CategoryDetailFragment extends BaseFragment implements CategoryDetailContractor.CategoryView {

    /**
     * Bundle key under which newInstance stores the category model and initView reads it back.
     */
    private static final String PARAM = "params";
    /**
     * Read from the arguments in initView; initPresenter, setTitle and startNetworkListener all
     * use it without a null check, so the fragment needs to be created through newInstance.
     */
    private BrowseCategoryModel browseCategoryModel;
    /**
     * Last scroll offset seen by the scroll listener, compared with the current one to tell
     * downward from upward scrolling.
     */
    private int verticalScrollPosition = 0;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.data_container)
    LinearLayout dataContainer;
    @Inject
    CategoryDetailPresenter<CategoryDetailContractor.CategoryView> presenter;
    @Inject
    AppApiClient appApiClient;
    /**
     * Non-null only while a connectivity receiver registered after a network error is held;
     * unRegisterNetwordReceiver sets it back to null.
     */
    CategoryDetailNetworkReceiver categoryDetailNetworkReceiver;

    /**
     * Stores the category in the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static CategoryDetailFragment newInstance(BrowseCategoryModel params) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, params);
        CategoryDetailFragment fragment = new CategoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstaceState) {
        super.initView(view, savedInstaceState);
        if (getArguments() != null) {
            browseCategoryModel = (BrowseCategoryModel) getArguments().getSerializable(PARAM);
        }
        // The presenter is set up first, so its request and loader start as soon as the view
        // opens; the scroll listener and title follow.
        initPresenter();
        initListner();
        setTitle();
    }

    private void initPresenter() {
        // Attach and API client must precede the request, because getCategorySectionData uses both
        // the view and the client straight away.
        presenter.attachView(this);
        presenter.provideApiClient(appApiClient);
        presenter.getCategorySectionData(browseCategoryModel.getId());
    }

    private void setTitle() {
        title.setText(browseCategoryModel.getName());
    }

    @Override
    public void onError() {
        // Only the screen the user sees posts the error, so a page that is not shown posts
        // nothing.
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.noInternet);
        }
        // Unlike onSomethingWentWrong, a transport failure also registers the connectivity
        // receiver.
        startNetworkListener();
        stopProgressLoader();
    }

    @Override
    public void onSomethingWentWrong() {
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.somethingWentWrong);
        }
        stopProgressLoader();
    }

    @OnClick(R.id.back)
    void onBackClicked() {
        backPressed();
    }

    @Override
    public void setFragments(ArrayList<Object> dataList) {
        // Data has arrived, so any receiver left from an earlier network error is removed first.
        unRegisterNetwordReceiver();
        String fragmentTAG = "";
        CellType viewType = null;
        // Each model becomes at most one child fragment, added in list order, so sections appear
        // in the order the parser returned them.
        for (int i = 0; i < dataList.size(); i++) {
            Object object = dataList.get(i);
            if (object instanceof ProjectCategoryModel) {
                viewType = ((ProjectCategoryModel) object).getViewType();
            } else if (object instanceof ContentCategoryModel) {
                viewType = ((ContentCategoryModel) object).getViewType();
            }
            if (viewType != null) {
                BaseFragment fragment = null;
                // Grid-style types use GeneralCategoryFragment tagged with the type name plus
                // index, for example landscape at index 3 gives the tag landscape3; full_cell uses
                // PromotionFragment tagged with the bare type name, which setUserVisibleHint later
                // looks up.
                switch (viewType) {
                    case portrait:
                    case square_two_lines:
                    case portrait_detail:
                    case landscape:
                    case landscape_detail:
                    case square_detail:
                        fragment = GeneralCategoryFragment.newInstance(dataList.get(i));
                        fragmentTAG = viewType.name() + i;
                        break;
                    case full_cell:
                        fragment = PromotionFragment.newInstance(object);
                        fragmentTAG = viewType.name();
                        break;
                }
                // Types not listed in the switch leave fragment null and add nothing.
                if (fragment != null) {
                    getChildFragmentManager().beginTransaction().add(R.id.data_container, fragment, fragmentTAG).commit();
                    // Runs the add at once, so each child is attached before the loop moves to the
                    // next model.
                    getChildFragmentManager().executePendingTransactions();
                }
            }
        }
        // The loader stays visible for another 700 ms after the last child is added.
        new Handler().postDelayed(() -> stopProgressLoader(),700);
    }

    @Override
    public void backPressed() {
        super.backPressed();
        // Back first pops this fragment's own child back stack when it has entries; otherwise, if
        // visible and not already being removed, it pops the parent manager's stack to leave this
        // screen.
        if (getUserVisibleHint() && getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        } else if (getUserVisibleHint() && !isRemoving()) {
            getFragmentManager().popBackStack();
        }
    }

    private void stopProgressLoader() {
        // The screen may be closed before the delayed call in setFragments runs.
        if (progressLoader == null) return;
        progressLoader.setVisibility(View.GONE);
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    public void showProgressLoader() {
        // The presenter calls this at the start of every request, so the progress view must
        // already be bound.
        progressLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader() {
        super.showLoader();
    }

    @Override
    public void hideLoader() {
        super.hideLoader();
    }

    private void initListner() {

        // Compares each new scroll offset with the last one: from 120 to 180 with content present
        // posts hide, from 180 to 150 posts show. Events are posted and the offset stored only
        // while visible and while the parent back stack holds at most one entry.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (getUserVisibleHint() && isStackEmpty()) {
                if (scrollView.getScrollY() > verticalScrollPosition && dataContainer.getChildCount() > 0) {
                    EventBus.getDefault().post(TabBarEnum.hide);
                } else {
                    EventBus.getDefault().post(TabBarEnum.show);
                }
                verticalScrollPosition = scrollView.getScrollY();
            }
        });
    }

    /**
     * True when the parent manager holds zero or one back stack entry; false when it holds more or
     * there is no manager.
     */
    private Boolean isStackEmpty() {
        if (getFragmentManager() != null) {
            if (getFragmentManager().getBackStackEntryCount() <= 1) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isAdded())  return; //only when fragment is attached
        // Forwards the hint to the child in R.id.parent, if there is one, and to the promotion
        // child found by the full_cell tag that setFragments gives it.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.parent);
        if (fragment != null) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
        // A failed lookup is only logged, so a hint change never throws from here.
        try {
            Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(CellType.full_cell.name());

            if (fragmentByTag != null) {
                fragmentByTag.setUserVisibleHint(isVisibleToUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startNetworkListener() {
        // The receiver of an earlier failure is unregistered first, so only one is registered.
        unRegisterNetwordReceiver();
        // The receiver listens for the connectivity broadcast, is handed the presenter and
        // category id, and is registered on the activity, so an activity must be attached.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        categoryDetailNetworkReceiver = new CategoryDetailNetworkReceiver();
        categoryDetailNetworkReceiver.setData(presenter, browseCategoryModel.getId());
        getActivity().registerReceiver(categoryDetailNetworkReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // A reply or a retry that comes after the screen has closed finds no view to update.
        presenter.detachView();
        unRegisterNetwordReceiver();
        super.onDestroyView();
    }

    private void unRegisterNetwordReceiver() {
        // Does nothing when no receiver is held; an exception from unregistering, including one
        // from a missing activity, is logged instead of thrown.
        try {
            if (categoryDetailNetworkReceiver != null) {
                getActivity().unregisterReceiver(categoryDetailNetworkReceiver);
            }

            categoryDetailNetworkReceiver = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
