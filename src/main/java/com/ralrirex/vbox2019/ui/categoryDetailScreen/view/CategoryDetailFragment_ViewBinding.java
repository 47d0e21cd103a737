/*
 * Binds CategoryDetailFragment's view fields and back-button click from an inflated layout, and
 * clears them again on unbind. The constructor looks up each required view by id. unbind nulls the
 * fields and removes the click listener, so the fragment holds no references into a destroyed
 * view.
 */
package com.ralrirex.vbox2019.ui.categoryDetailScreen.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class CategoryDetailFragment_ViewBinding implements Unbinder {
  private CategoryDetailFragment target;

  private View view7f0a0051;

  @UiThread
  public CategoryDetailFragment_ViewBinding(final CategoryDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'dataContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    // view7f0a0051 keeps the back button so unbind can remove its listener.
    view7f0a0051 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one burst of taps runs
    // onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDetailFragment target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.progressLoader = null;
    target.scrollView = null;
    target.dataContainer = null;

    view7f0a0051.setOnClickListener(null);
    view7f0a0051 = null;
  }
}
