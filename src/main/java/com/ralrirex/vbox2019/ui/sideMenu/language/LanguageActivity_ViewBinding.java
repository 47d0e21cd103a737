/*
 * Wires LanguageActivity to its layout. The constructor finds the english, urdu and back views
 * under a source view, stores the two text views and the fonts and colors in the activity's
 * fields, and attaches click listeners that call onLanguageClick or onBackPress. The view7f0a
 * fields keep the clickable views so unbind can detach their listeners and null the view fields;
 * calling unbind a second time throws.
 */
package com.ralrirex.vbox2019.ui.sideMenu.language;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View view7f0a00d4;

  private View view7f0a0263;

  private View view7f0a0051;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // The activity's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id fails here with an exception naming the field
    // and method.
    view = Utils.findRequiredView(source, R.id.english, "field 'english' and method 'onLanguageClick'");
    target.english = Utils.castView(view, R.id.english, "field 'english'", TextView.class);
    view7f0a00d4 = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap calls onLanguageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urdu, "field 'urdu' and method 'onLanguageClick'");
    target.urdu = Utils.castView(view, R.id.urdu, "field 'urdu'", TextView.class);
    view7f0a0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPress'");
    view7f0a0051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });

    // Colors and fonts are resolved once from the source view's context, and unbind leaves them in
    // place.
    Context context = source.getContext();
    target.selectedColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    target.unSelectedColor = ContextCompat.getColor(context, R.color.white);
    target.bold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.english = null;
    target.urdu = null;

    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a0263.setOnClickListener(null);
    view7f0a0263 = null;
    view7f0a0051.setOnClickListener(null);
    view7f0a0051 = null;
  }
}
