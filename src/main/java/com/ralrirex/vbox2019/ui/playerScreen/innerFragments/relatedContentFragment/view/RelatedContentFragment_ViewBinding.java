/*
 * Binds the related panel's views to the fragment's fields: header, list, loaders, cast and action
 * views. It also routes four clicks to the fragment. Download, favourite and share all call
 * onVideoActions with the tapped view, so that one handler has to tell them apart by the view it
 * gets. The cast button calls onChromeCastClick. Each clickable view is also kept in a field of
 * its own, so unbind can remove its listener even though share and the cast button have no field
 * on the fragment.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrirex.vbox2019.R;

public class RelatedContentFragment_ViewBinding implements Unbinder {
  private RelatedContentFragment target;

  /**
   * These four fields hold the download, favourite, share and cast button views, in that order,
   * only so unbind can detach their listeners.
   */
  private View view7f0a01b8;

  private View view7f0a01b9;

  private View view7f0a01ba;

  private View view7f0a008f;

  @UiThread
  public RelatedContentFragment_ViewBinding(final RelatedContentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws unless the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onVideoActions'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    view7f0a01b8 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along so the shared handler can tell download from favourite and
        // share.
        target.onVideoActions(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
    // The layout id is categoryRecycler while the fragment field is recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecycler, "field 'recyclerView'", RecyclerView.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    target.moreContentProgress = Utils.findRequiredViewAsType(source, R.id.moreContentProgress, "field 'moreContentProgress'", ProgressBar.class);
    target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_button, "field 'mediaRouteButton'", MediaRouteButton.class);
    view = Utils.findRequiredView(source, R.id.favourite, "field 'favourite' and method 'onVideoActions'");
    target.favourite = Utils.castView(view, R.id.favourite, "field 'favourite'", ImageView.class);
    view7f0a01b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoActions(p0);
      }
    });
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.controlsLayout = Utils.findRequiredViewAsType(source, R.id.controlsLayout, "field 'controlsLayout'", ConstraintLayout.class);
    // Share is bound only for its click; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.share, "method 'onVideoActions'");
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoActions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.castButton, "method 'onChromeCastClick'");
    view7f0a008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChromeCastClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedContentFragment target = this.target;
    // Clearing twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.download = null;
    target.title = null;
    target.noItem = null;
    target.recyclerView = null;
    target.progressLoader = null;
    target.moreContentProgress = null;
    target.mediaRouteButton = null;
    target.favourite = null;
    target.app_bar_layout = null;
    target.collapsingToolbar = null;
    target.controlsLayout = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    view7f0a01b8.setOnClickListener(null);
    view7f0a01b8 = null;
    view7f0a01b9.setOnClickListener(null);
    view7f0a01b9 = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
  }
}
