/*
 * ButterKnife binding for DownloadActivity. The constructor finds the three annotated views and
 * wires the back button to onBackClick through a debouncing listener, and unbind clears all of
 * them. A binding can be unbound only once; a second call throws IllegalStateException.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f0a0051;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // bind time rather than later.
    target.castMiniController = Utils.findRequiredView(source, R.id.castMiniController, "field 'castMiniController'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view7f0a0051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.castMiniController = null;
    target.recyclerView = null;
    target.noItem = null;

    view7f0a0051.setOnClickListener(null);
    view7f0a0051 = null;
  }
}
