/*
 * Connects a row's views to the fields of OfflineDownloadRelatedAdapter's view holder, and later
 * clears them. The constructor finds each required view by id in the row and stores it in the
 * holder. unbind nulls those fields, dropping the holder's references to the row's views, and can
 * succeed only once.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class OfflineDownloadRelatedAdapter$OfflineViewHolder_ViewBinding implements Unbinder {
  private OfflineDownloadRelatedAdapter.OfflineViewHolder target;

  @UiThread
  public OfflineDownloadRelatedAdapter$OfflineViewHolder_ViewBinding(OfflineDownloadRelatedAdapter.OfflineViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the row has no view with that id.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.daysAgo = Utils.findRequiredViewAsType(source, R.id.daysAgo, "field 'daysAgo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineDownloadRelatedAdapter.OfflineViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here rather than clear the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.duration = null;
    target.description = null;
    target.daysAgo = null;
  }
}
