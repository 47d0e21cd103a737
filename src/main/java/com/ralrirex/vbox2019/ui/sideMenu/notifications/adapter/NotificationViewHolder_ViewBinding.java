/*
 * Connects a NotificationViewHolder to its row view. The constructor looks up title, subTitle,
 * description, daysAgo and image under the source view and stores each, cast to its type, in the
 * holder's fields, failing with an exception if any is absent or of another type. unbind nulls
 * those fields and throws if called again after the bindings were cleared.
 */
package com.ralrirex.vbox2019.ui.sideMenu.notifications.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  @UiThread
  public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.daysAgo = Utils.findRequiredViewAsType(source, R.id.daysAgo, "field 'daysAgo'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationViewHolder target = this.target;
    // The null target marks a binding already cleared, which makes a repeated unbind an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.description = null;
    target.daysAgo = null;
    target.imageView = null;
  }
}
