/*
 * Connects FavouriteFragment to its inflated layout: three views are looked up and stored in the
 * fragment's fields, and the sideMenu and searchIcon views are wired to its click handlers. unbind
 * undoes all of it so the fragment keeps no references to the old view tree.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.R;

public class FavouriteFragment_ViewBinding implements Unbinder {
  private FavouriteFragment target;

  /**
   * Kept only so unbind can detach the listener set on it.
   */
  private View view7f0a0200;

  private View view7f0a01e2;

  @UiThread
  public FavouriteFragment_ViewBinding(final FavouriteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onSideMenuClick'");
    view7f0a0200 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not stack two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSideMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "method 'onSearchClick'");
    view7f0a01e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.noItem = null;

    view7f0a0200.setOnClickListener(null);
    view7f0a0200 = null;
    view7f0a01e2.setOnClickListener(null);
    view7f0a01e2 = null;
  }
}
