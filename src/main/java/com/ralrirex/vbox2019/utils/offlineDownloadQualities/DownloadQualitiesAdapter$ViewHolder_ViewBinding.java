/*
 * Binds a DownloadQualitiesAdapter.ViewHolder to its item layout. The constructor looks up the
 * three views by id and fails if any is missing or of the wrong type, then loads the bold and
 * light fonts from the view's context. unbind clears the view fields and the stored target, so it
 * can run only once per binding, and a second call throws IllegalStateException.
 */
package com.ralrirex.vbox2019.utils.offlineDownloadQualities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class DownloadQualitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadQualitiesAdapter.ViewHolder target;

  @UiThread
  public DownloadQualitiesAdapter$ViewHolder_ViewBinding(DownloadQualitiesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.seletIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'seletIcon'", ImageView.class);
    target.qualityType = Utils.findRequiredViewAsType(source, R.id.quality, "field 'qualityType'", TextView.class);
    target.qualityName = Utils.findRequiredViewAsType(source, R.id.qualityName, "field 'qualityName'", TextView.class);
    Context context = source.getContext();
    // The field named semiBold receives the bold font resource, not a semi-bold one.
    target.semiBold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadQualitiesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seletIcon = null;
    target.qualityType = null;
    target.qualityName = null;
  }
}
