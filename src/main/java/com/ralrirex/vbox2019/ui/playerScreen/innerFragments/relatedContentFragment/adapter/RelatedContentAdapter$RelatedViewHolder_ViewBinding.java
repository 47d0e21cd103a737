/*
 * Finds the five views of a related-list row by id and stores them in the holder's fields. unbind
 * sets those fields back to null. The constructor has to run before bindData reads any of the
 * fields.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class RelatedContentAdapter$RelatedViewHolder_ViewBinding implements Unbinder {
  private RelatedContentAdapter.RelatedViewHolder target;

  @UiThread
  public RelatedContentAdapter$RelatedViewHolder_ViewBinding(RelatedContentAdapter.RelatedViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a changed
    // layout fails when the row is inflated rather than later in bindData.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.daysAgo = Utils.findRequiredViewAsType(source, R.id.daysAgo, "field 'daysAgo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedContentAdapter.RelatedViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.duration = null;
    target.description = null;
    target.daysAgo = null;
  }
}
