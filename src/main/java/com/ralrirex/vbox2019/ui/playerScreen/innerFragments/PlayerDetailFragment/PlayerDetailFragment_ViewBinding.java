/*
 * Butter Knife binding that looks up the detail fragment's views under the given root, assigns
 * them to its fields, and routes clicks on showDetail to expandCollapseDescription through a
 * debouncing listener. unbind nulls those fields and removes the click listener. It works only
 * once; a second call throws because the target has already been cleared.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.PlayerDetailFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class PlayerDetailFragment_ViewBinding implements Unbinder {
  private PlayerDetailFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131362301;

  @UiThread
  public PlayerDetailFragment_ViewBinding(final PlayerDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", ExpandableTextView.class);
    // Looked up once and reused both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.showDetail, "field 'showDetail' and method 'expandCollapseDescription'");
    target.showDetail = Utils.castView(view, R.id.showDetail, "field 'showDetail'", ImageView.class);
    view2131362301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandCollapseDescription();
      }
    });
    target.autoplay = Utils.findRequiredViewAsType(source, R.id.autoplaySwitch, "field 'autoplay'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDetailFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.description = null;
    target.showDetail = null;
    target.autoplay = null;

    view2131362301.setOnClickListener(null);
    view2131362301 = null;
  }
}
