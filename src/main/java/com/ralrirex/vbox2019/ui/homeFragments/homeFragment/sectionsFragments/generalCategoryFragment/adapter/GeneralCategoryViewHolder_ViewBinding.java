/*
 * Attaches the holder's five view fields by required, type-checked lookups under the item view,
 * and nulls them on unbind. Every id must be present in whichever row layout was inflated, or the
 * lookup fails.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class GeneralCategoryViewHolder_ViewBinding implements Unbinder {
  private GeneralCategoryViewHolder target;

  @UiThread
  public GeneralCategoryViewHolder_ViewBinding(GeneralCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name is used in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.songTitle = Utils.findRequiredViewAsType(source, R.id.songTitle, "field 'songTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralCategoryViewHolder target = this.target;
    // A repeat unbind fails here, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.seekBar = null;
    target.title = null;
    target.subTitle = null;
    target.songTitle = null;
  }
}
