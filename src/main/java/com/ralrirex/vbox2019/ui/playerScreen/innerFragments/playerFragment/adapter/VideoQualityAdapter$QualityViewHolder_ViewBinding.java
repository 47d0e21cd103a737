/*
 * Binds a quality row holder by looking up its dot and text views, then resolving the selected and
 * unselected colors and the two fonts from the row's context. unbind clears only the two view
 * fields, leaving the colors and fonts on the holder. A second unbind call throws.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class VideoQualityAdapter$QualityViewHolder_ViewBinding implements Unbinder {
  private VideoQualityAdapter.QualityViewHolder target;

  @UiThread
  public VideoQualityAdapter$QualityViewHolder_ViewBinding(VideoQualityAdapter.QualityViewHolder target,
      View source) {
    this.target = target;

    target.qualityDot = Utils.findRequiredViewAsType(source, R.id.qualityDot, "field 'qualityDot'", ImageView.class);
    target.qualityText = Utils.findRequiredViewAsType(source, R.id.qualityText, "field 'qualityText'", TextView.class);

    // Resources are resolved from the row view's context, so they follow that view's theme.
    Context context = source.getContext();
    target.selectedColor = ContextCompat.getColor(context, R.color.white);
    target.unSelectedColor = ContextCompat.getColor(context, R.color.subTitleColor);
    // The semiBold field receives the montserrat_bold font.
    target.semiBold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoQualityAdapter.QualityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qualityDot = null;
    target.qualityText = null;
  }
}
