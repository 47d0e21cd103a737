/*
 * Binds a category row holder: it looks up the name label and resolves two colors and two fonts
 * from resources when constructed, and unbind releases the label reference.
 */
package com.ralrirex.vbox2019.ui.newReleases.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class NewReleaseCategorySelectionAdapter$CategorySelectionHolder_ViewBinding implements Unbinder {
  private NewReleaseCategorySelectionAdapter.CategorySelectionHolder target;

  @UiThread
  public NewReleaseCategorySelectionAdapter$CategorySelectionHolder_ViewBinding(NewReleaseCategorySelectionAdapter.CategorySelectionHolder target,
      View source) {
    this.target = target;

    // Fails at once if the inflated row layout has no view with this id.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    Context context = source.getContext();
    target.lightThemeColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    target.white = ContextCompat.getColor(context, R.color.white);
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
    target.bold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReleaseCategorySelectionAdapter.CategorySelectionHolder target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Colors and fonts are plain values and stay in place; only the view reference is dropped.
    target.name = null;
  }
}
