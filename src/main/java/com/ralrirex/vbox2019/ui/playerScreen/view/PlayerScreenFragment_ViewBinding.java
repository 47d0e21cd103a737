/*
 * Finds the player and related containers in the screen layout and stores them in the fragment's
 * fields. unbind sets both back to null and throws if called a second time.
 */
package com.ralrirex.vbox2019.ui.playerScreen.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class PlayerScreenFragment_ViewBinding implements Unbinder {
  private PlayerScreenFragment target;

  @UiThread
  public PlayerScreenFragment_ViewBinding(PlayerScreenFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view is not a FrameLayout, so a missing
    // container fails here rather than when a child fragment is added to it.
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.relatedContainer = Utils.findRequiredViewAsType(source, R.id.relatedContainer, "field 'relatedContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerContainer = null;
    target.relatedContainer = null;
  }
}
