/*
 * Connects a PlayerFragment to its inflated layout. The constructor looks up chromeCastView,
 * chromeCastText, chromeCastPlayButton, fullScreen, playerView, videoLoader, exoQuality,
 * qualitiesIcon and qualitesRecycler, stores each in the fragment and sets a debounced click
 * listener on three of them. unbind clears every field and listener and may run only once. The
 * three clicked views are also kept here, so their listeners can still be removed after the
 * fragment's fields are set to null.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrirex.vbox2019.R;

public class PlayerFragment_ViewBinding implements Unbinder {
  private PlayerFragment target;

  /**
   * Holds the chromeCastView view so unbind can remove its listener.
   */
  private View view7f0a01ac;

  /**
   * Holds the fullScreen view so unbind can remove its listener.
   */
  private View view7f0a0129;

  /**
   * Holds the qualities view so unbind can remove its listener.
   */
  private View view7f0a0128;

  @UiThread
  public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast, stored in the field and given the listener; a missing id,
    // or a view that is not a RelativeLayout, throws.
    view = Utils.findRequiredView(source, R.id.chromeCastView, "field 'chromeCastView' and method 'chromeCastButtonTap'");
    target.chromeCastView = Utils.castView(view, R.id.chromeCastView, "field 'chromeCastView'", RelativeLayout.class);
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chromeCastButtonTap();
      }
    });
    target.chromeCastText = Utils.findRequiredViewAsType(source, R.id.chromeCastText, "field 'chromeCastText'", TextView.class);
    target.chromeCastPlayButton = Utils.findRequiredViewAsType(source, R.id.chromeCastPlayButton, "field 'chromeCastPlayButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fullScreen, "field 'fullScreen' and method 'onToggleScreen'");
    target.fullScreen = Utils.castView(view, R.id.fullScreen, "field 'fullScreen'", ImageView.class);
    view7f0a0129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleScreen();
      }
    });
    // The field is named playerView, but the layout id is player.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.videoLoader = Utils.findRequiredViewAsType(source, R.id.videoLoader, "field 'videoLoader'", ProgressBar.class);
    target.exoQuality = Utils.findRequiredViewAsType(source, R.id.exoQuality, "field 'exoQuality'", TextView.class);
    // Likewise, the qualitiesIcon field comes from the id qualities.
    view = Utils.findRequiredView(source, R.id.qualities, "field 'qualitiesIcon' and method 'onQualitiesClick'");
    target.qualitiesIcon = Utils.castView(view, R.id.qualities, "field 'qualitiesIcon'", ImageView.class);
    view7f0a0128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQualitiesClick();
      }
    });
    target.qualitesRecycler = Utils.findRequiredViewAsType(source, R.id.qualitesRecycler, "field 'qualitesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.chromeCastView = null;
    target.chromeCastText = null;
    target.chromeCastPlayButton = null;
    target.fullScreen = null;
    target.playerView = null;
    target.videoLoader = null;
    target.exoQuality = null;
    target.qualitiesIcon = null;
    target.qualitesRecycler = null;

    // Removing the listeners drops the fragment they hold, because each anonymous listener
    // captures target.
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
    view7f0a0129.setOnClickListener(null);
    view7f0a0129 = null;
    view7f0a0128.setOnClickListener(null);
    view7f0a0128 = null;
  }
}
