/*
 * Binds a BrowseFragment to its inflated layout. The constructor looks each id up in source and
 * stores the view on the target, failing at once if a required id is missing or has another type.
 * unbind clears all of it in one step.
 */
package com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

/**
 * ButterKnife binding: finds the list and new-release views by id and wires the new-release click.
 */
public class BrowseFragment_ViewBinding implements Unbinder {
  private BrowseFragment target;

  /**
   * Kept apart from target.newReleaseLayout because unbind nulls the target's fields before it
   * removes the click listener.
   */
  private View newReleaseLayoutView;

  @UiThread
  public BrowseFragment_ViewBinding(final BrowseFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.newReleaseLayout, "field 'newReleaseLayout' and method 'onNewReleaseClick'");
    target.newReleaseLayout = view;
    newReleaseLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls
    // onNewReleaseClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewReleaseClick();
      }
    });
    target.newReleaseImage = Utils.findRequiredViewAsType(source, R.id.newReleaseImage, "field 'newReleaseImage'", ImageView.class);
    target.newReleaseTitle = Utils.findRequiredViewAsType(source, R.id.newReleaseTitle, "field 'newReleaseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.newReleaseLayout = null;
    target.newReleaseImage = null;
    target.newReleaseTitle = null;

    // Removing the listener drops the view's reference to the fragment captured in the click
    // callback.
    newReleaseLayoutView.setOnClickListener(null);
    newReleaseLayoutView = null;
  }
}
