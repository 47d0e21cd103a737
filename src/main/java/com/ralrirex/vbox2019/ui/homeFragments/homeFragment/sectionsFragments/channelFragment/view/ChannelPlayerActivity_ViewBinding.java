/*
 * Attaches the player activity's four view fields by finding required, type-checked views by id
 * under a root view, and clears them again on unbind. Binding happens in the constructors, and
 * unbind is the only way back to empty fields.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrirex.vbox2019.R;

public class ChannelPlayerActivity_ViewBinding implements Unbinder {
  private ChannelPlayerActivity target;

  @UiThread
  public ChannelPlayerActivity_ViewBinding(ChannelPlayerActivity target) {
    // When no root is given, the activity window's decor view is searched, so this needs the
    // activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelPlayerActivity_ViewBinding(ChannelPlayerActivity target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.videoLoader = Utils.findRequiredViewAsType(source, R.id.videoLoader, "field 'videoLoader'", ProgressBar.class);
    target.fullScreen = Utils.findRequiredViewAsType(source, R.id.fullScreen, "field 'fullScreen'", ImageView.class);
    target.qualitiesIcon = Utils.findRequiredViewAsType(source, R.id.qualities, "field 'qualitiesIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelPlayerActivity target = this.target;
    // Unbinding a second time throws instead of doing nothing, because the first call nulls the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.videoLoader = null;
    target.fullScreen = null;
    target.qualitiesIcon = null;
  }
}
