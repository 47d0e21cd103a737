/*
 * Pairs a view that receives a ready-made category adapter with its layout manager and a presenter
 * that builds both from image loaders and a data object. The presenter is expected to answer
 * getAdapter by calling setAdapter on its view.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;

public interface GeneralCategoryContractor {

  interface GeneralView extends BaseMvpView {
    void setAdapter(GeneralCategoryAdapter generalCategoryAdapter, RecyclerView.LayoutManager layoutManager);
  }

  /**
   * Typed on BaseMvpView, not on GeneralView, so a view must be cast before setAdapter can be
   * called.
   */
  interface GeneralPresenter<V extends BaseMvpView> extends BaseMvpPresenter<V> {
    /**
     * dataObject is untyped here; the implementation decides what it accepts. squareRequestManager
     * is handed on for square cells.
     */
    void getAdapter(RequestManager requestManager, Object dataObject, RequestManager squareRequestManager);
  }
}
