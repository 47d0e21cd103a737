/*
 * Pairs the promotion banner view with its presenter: the presenter turns a data model into banner
 * page fragments and hands them back through setUpViewPager.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

import java.util.List;

public interface PromotionFragmentContractor {

  interface PromotionView extends BaseMvpView {

    void setUpViewPager(List<Fragment> imageFragments);

  }


  interface PromotionPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {

    void getPromotionBanners(Object dataModel , RequestManager requestManager);

  }
}
