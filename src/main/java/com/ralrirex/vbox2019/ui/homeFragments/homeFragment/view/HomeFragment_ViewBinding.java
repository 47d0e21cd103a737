/*
 * Connects a HomeFragment to its inflated layout. The constructor stores the swipe-refresh and
 * scroll views on the fragment and routes taps on the side menu and search icon to its click
 * methods, failing if any id is missing. unbind undoes all of it, once.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.utils.customSwipeToRefresh.CustomSwipeToRefresh;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners; the fragment
   * has no fields for them.
   */
  private View sideMenuView;

  private View searchIconView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", CustomSwipeToRefresh.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onSideMenuClick'");
    sideMenuView = view;
    // Debounced, so a rapid double tap calls the method once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSideMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "method 'onSearchClick'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToRefresh = null;
    target.scrollView = null;

    sideMenuView.setOnClickListener(null);
    sideMenuView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
