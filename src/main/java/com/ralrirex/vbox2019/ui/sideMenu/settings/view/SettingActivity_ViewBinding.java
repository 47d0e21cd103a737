/*
 * Butter Knife binding for SettingActivity. The constructor looks up the parent layout and the two
 * switches into the activity's fields, then attaches click listeners that forward the
 * clear-history and back buttons to onClearHistory and onBack. Both clickable views are kept in
 * fields so that unbind can later detach their listeners. unbind nulls the activity's view fields
 * as well, so the activity must not touch them afterwards.
 */
package com.ralrirex.vbox2019.ui.sideMenu.settings.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

/**
 * Binds the activity's views and its two clicks; unbind must be called once, as a second call
 * throws.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These fields are held only so unbind can remove this view's listener; they are cleared in
   * unbind.
   */
  private View view7f0a014c;

  private View view7f0a0051;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is searched, so the activity's content view must already be set. Any missing
    // id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notificationSwitch, "field 'notificationSwitch'", SwitchCompat.class);
    target.autoPlaySwitch = Utils.findRequiredViewAsType(source, R.id.autoPlaySwitch, "field 'autoPlaySwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onClearHistory'");
    view7f0a014c = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so onClearHistory is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f0a0051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else, which is what makes a later unbind hit the null
    // check.
    this.target = null;

    target.parent = null;
    target.notificationSwitch = null;
    target.autoPlaySwitch = null;

    view7f0a014c.setOnClickListener(null);
    view7f0a014c = null;
    view7f0a0051.setOnClickListener(null);
    view7f0a0051 = null;
  }
}
