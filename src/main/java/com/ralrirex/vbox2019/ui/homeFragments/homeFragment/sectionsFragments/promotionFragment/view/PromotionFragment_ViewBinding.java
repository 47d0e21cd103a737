/*
 * Binds PromotionFragment's four view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.utils.SmoothScrollViewPager;

public class PromotionFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as cleared.
   */
  private PromotionFragment target;

  @UiThread
  public PromotionFragment_ViewBinding(PromotionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four.
    target.pager = Utils.findRequiredViewAsType(source, R.id.bannerPager, "field 'pager'", SmoothScrollViewPager.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    target.innerParent = Utils.findRequiredViewAsType(source, R.id.innerParent, "field 'innerParent'", ConstraintLayout.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tabIndicator'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling pager is what makes the fragment's auto-scroll runnable stop at its null check.
    target.pager = null;
    target.parent = null;
    target.innerParent = null;
    target.tabIndicator = null;
  }
}
