/*
 * Shows a section's promotion banners as an auto-scrolling pager with a tab-dot indicator.
 * newInstance stores the model in the arguments, and initView reads it back, attaches this
 * fragment to the presenter and asks for banners. The presenter answers through setUpViewPager.
 * With two or more pages a Handler loop advances the pager every four seconds until onDestroyView
 * clears it.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.PromotionFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.adapter.PromotionPagerAdapter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter.PromotionPresenter;
import com.ralrirex.vbox2019.utils.SmoothScrollViewPager;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class PromotionFragment extends BaseFragment implements PromotionFragmentContractor.PromotionView {

  private static final String PARAM = "params";

  @BindView(R.id.bannerPager)
  SmoothScrollViewPager pager;

  @BindView(R.id.parent)
  FrameLayout parent;

  @BindView(R.id.innerParent)
  ConstraintLayout innerParent;

  @BindView(R.id.tabIndicator)
  TabLayout tabIndicator;

  private Object dataObject;

  @Inject
  PromotionPresenter<PromotionFragmentContractor.PromotionView> promotionPresenter;
  @Inject
  AppApiClient appApiClient;
  @Inject
  RequestManager requestManager;

  private int currentPosition = 0;
  private final Handler handler = new Handler();

  /**
   * The model must be Serializable; any other object fails the cast here.
   */
  public static PromotionFragment newInstance(Object param) {
    Bundle args = new Bundle();
    args.putSerializable(PARAM, (Serializable) param);
    PromotionFragment fragment = new PromotionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    super.initView(view, savedInstanceState);
    // Without arguments dataObject stays null, the presenter finds no banners and the section is
    // hidden.
    if (getArguments() != null)
      dataObject = getArguments().getSerializable(PARAM);
    initPresenter();
  }

  private void initPresenter() {
    // The view is attached before the request because the presenter calls setUpViewPager from
    // within getPromotionBanners itself.
    promotionPresenter.attachView(this);
    promotionPresenter.provideApiClient(appApiClient);
    promotionPresenter.getPromotionBanners(dataObject , requestManager);
  }

  @Override
  public void setUpViewPager(List<Fragment> imageFragments) {
    pager.setAdapter(new PromotionPagerAdapter(getChildFragmentManager() , imageFragments));
    tabIndicator.setupWithViewPager(pager);
    // An empty list hides the whole section.
    parent.setVisibility(imageFragments.size()>0?View.VISIBLE:View.GONE);
    // A single page gets neither indicator spacing nor auto-scroll.
    if (imageFragments.size() > 1) {
      setDistanceBetweenIndicators();
      startScrolling();
    }
  }

  private void setDistanceBetweenIndicators(){
    // The TabLayout's first child is the strip that holds one view per tab.
    ViewGroup viewGroup = ((ViewGroup) tabIndicator.getChildAt(0));
    final int itemCount = viewGroup.getChildCount();
    // The last tab is skipped so the margin only falls between dots.
    for (int i = 0; i < itemCount - 1; i++) {
      final View child = viewGroup.getChildAt(i);
      ViewGroup.MarginLayoutParams layoutParams =
              (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      // The value is in pixels.
      layoutParams.setMarginEnd(16);
    }
  }

  private void startScrolling() {
    final Runnable Update = new Runnable() {
      public void run() {
        // The views are unbound once the fragment's view is destroyed (removed section, closed
        // category screen); the loop ends there instead of touching a null pager.
        if (pager == null) return;

        // While the fragment is not marked visible the page stays put, but the loop keeps
        // rescheduling.
        if (getUserVisibleHint()) {
          currentPosition = pager.getCurrentItem();

          // Wraps to the first page after the last: with 3 pages, index 2 becomes 0.
          if (currentPosition < pager.getAdapter().getCount() - 1)
            currentPosition++;
          else
            currentPosition = 0;

          pager.setCurrentItem(currentPosition, true);
        }
        // Reposts itself every 4 seconds until onDestroyView removes it.
        handler.postDelayed(this, 4000);
      }
    };
    // The first advance comes four seconds after the pager is set up.
    handler.postDelayed(Update, 4000);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_promotion;
  }

  @Override
  public void onDestroyView() {
    // The auto-scroll ends with the view; a new view starts its own in setUpViewPager.
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  @Override
  public void onError() {

  }

  @Override
  public void onSomethingWentWrong() {

  }
}
