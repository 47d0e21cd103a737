/*
 * Connects the holder's two image fields to views found by id in the row, and clears them again on
 * unbind.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class ChannelFragmentViewHolder_ViewBinding implements Unbinder {
  private ChannelFragmentViewHolder target;

  @UiThread
  public ChannelFragmentViewHolder_ViewBinding(ChannelFragmentViewHolder target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not an ImageView; the quoted field name goes into
    // that error message.
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", ImageView.class);
    target.roundCircle = Utils.findRequiredViewAsType(source, R.id.roundCircle, "field 'roundCircle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFragmentViewHolder target = this.target;
    // A second unbind fails here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channel = null;
    target.roundCircle = null;
  }
}
