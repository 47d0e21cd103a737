/*
 * ButterKnife binding for OfflineDownloadViewholder. The constructor looks up each of the nine
 * views by id in the row and stores it in the matching field. unbind clears those fields again.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class OfflineDownloadViewholder_ViewBinding implements Unbinder {
  private OfflineDownloadViewholder target;

  @UiThread
  public OfflineDownloadViewholder_ViewBinding(OfflineDownloadViewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the view is missing or of another type,
    // and the quoted field name appears in that message.
    target.video_image = Utils.findRequiredViewAsType(source, R.id.image, "field 'video_image'", ImageView.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.img_pause, "field 'pause'", ImageView.class);
    target.downloadBackground = Utils.findRequiredViewAsType(source, R.id.downloadBackground, "field 'downloadBackground'", ImageView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'download'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.download_percentage, "field 'percentage'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.categoryType = Utils.findRequiredViewAsType(source, R.id.categoryType, "field 'categoryType'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineDownloadViewholder target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_image = null;
    target.pause = null;
    target.downloadBackground = null;
    target.download = null;
    target.delete = null;
    target.percentage = null;
    target.title = null;
    target.categoryType = null;
    target.progress = null;
  }
}
