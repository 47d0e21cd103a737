/*
 * Wires and releases the four views of a SearchItemView for ButterKnife. The constructor looks up
 * each view by id in the row and assigns it to the holder's field, and unbind sets those fields
 * back to null. findRequiredViewAsType fails when an id is missing or has another type, and it
 * names the field in its message.
 */
package com.ralrirex.vbox2019.ui.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class SearchItemView_ViewBinding implements Unbinder {
  private SearchItemView target;

  @UiThread
  public SearchItemView_ViewBinding(SearchItemView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.subContentType = Utils.findRequiredViewAsType(source, R.id.subContentType, "field 'subContentType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemView target = this.target;
    // The target reference is cleared before the fields, so a second unbind call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.subTitle = null;
    target.subContentType = null;
  }
}
