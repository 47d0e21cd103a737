/*
 * Binds the banner ImageView of PromotionImageFragment and routes its clicks to onItemCLick,
 * undoing both on unbind.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class PromotionImageFragment_ViewBinding implements Unbinder {
  private PromotionImageFragment target;

  /**
   * Keeps the bound view so unbind can remove the click listener.
   */
  private View view2131361884;

  @UiThread
  public PromotionImageFragment_ViewBinding(final PromotionImageFragment target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click handler; it throws if the layout
    // lacks the view.
    view = Utils.findRequiredView(source, R.id.bannerImage, "field 'imageView' and method 'onItemCLick'");
    target.imageView = Utils.castView(view, R.id.bannerImage, "field 'imageView'", ImageView.class);
    view2131361884 = view;
    // The debouncing listener ignores taps that come in rapid succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemCLick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // The listener is removed so the view no longer calls into this fragment.
    view2131361884.setOnClickListener(null);
    view2131361884 = null;
  }
}
