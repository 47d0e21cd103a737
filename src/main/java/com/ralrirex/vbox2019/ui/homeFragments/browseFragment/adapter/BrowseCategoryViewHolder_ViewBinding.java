/*
 * Assigns the view holder's backgroundImage and categoryTitle from the row view by id. It nulls
 * them again on unbind. Construction throws if either view is missing or has the wrong type.
 */
package com.ralrirex.vbox2019.ui.homeFragments.browseFragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class BrowseCategoryViewHolder_ViewBinding implements Unbinder {
  private BrowseCategoryViewHolder target;

  @UiThread
  public BrowseCategoryViewHolder_ViewBinding(BrowseCategoryViewHolder target, View source) {
    this.target = target;

    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.categoryTitle, "field 'categoryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseCategoryViewHolder target = this.target;
    // unbind is one-shot: the target is cleared first, so a repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row's views.
    target.backgroundImage = null;
    target.categoryTitle = null;
  }
}
