/*
 * Binds a NewReleasesFragment to a view tree that is already inflated. The constructor writes each
 * view it finds into the fragment's fields and sets a debounced click listener on three views, and
 * unbind undoes all of it. The three listener views are also kept in this object's own fields,
 * because back has no fragment field and unbind must clear every listener. Build it once per
 * source view and call unbind once afterwards; a second call throws.
 */
package com.ralrirex.vbox2019.ui.newReleases.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

/**
 * ButterKnife binding: finds the views by id and wires the category name, header and back clicks.
 */
public class NewReleasesFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the null check there depends on it.
   */
  private NewReleasesFragment target;

  private View categoryNameView;

  private View headerImageView;

  /**
   * The only reference to the back view, because the fragment has no field for it.
   */
  private View backView;

  @UiThread
  public NewReleasesFragment_ViewBinding(final NewReleasesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is another
    // class; the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.categoryName, "field 'categoryName' and method 'onCategoryNameClick'");
    target.categoryName = Utils.castView(view, R.id.categoryName, "field 'categoryName'", TextView.class);
    categoryNameView = view;
    // A debounced listener drops a click that follows another too closely, so a quick double tap
    // calls onCategoryNameClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCategoryNameClick();
      }
    });
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.headerImage, "field 'headerImage' and method 'onHeaderClick'");
    target.headerImage = Utils.castView(view, R.id.headerImage, "field 'headerImage'", ImageView.class);
    headerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderClick();
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.moreProgress = Utils.findRequiredViewAsType(source, R.id.moreProgress, "field 'moreProgress'", ProgressBar.class);
    // Only the click is needed here, so the view is found but never cast or stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReleasesFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.categoryName = null;
    target.progressLoader = null;
    target.scrollView = null;
    target.headerImage = null;
    target.headerTitle = null;
    target.recyclerView = null;
    target.moreProgress = null;

    // Removing the listeners matters because each anonymous listener still holds the fragment
    // through target.
    categoryNameView.setOnClickListener(null);
    categoryNameView = null;
    headerImageView.setOnClickListener(null);
    headerImageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
