/*
 * Binds the player container and the list of an OfflinePlayerActivity to their views and clears
 * both on unbind; it sets no click listeners.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class OfflinePlayerActivity_ViewBinding implements Unbinder {
  private OfflinePlayerActivity target;

  @UiThread
  public OfflinePlayerActivity_ViewBinding(OfflinePlayerActivity target) {
    // Binding straight from an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePlayerActivity_ViewBinding(OfflinePlayerActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a FrameLayout.
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePlayerActivity target = this.target;
    // unbind may run only once; because target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerContainer = null;
    target.recyclerView = null;
  }
}
