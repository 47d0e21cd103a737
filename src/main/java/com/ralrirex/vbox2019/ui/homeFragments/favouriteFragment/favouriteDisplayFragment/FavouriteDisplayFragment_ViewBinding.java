/*
 * Binds a FavouriteDisplayFragment's list and empty-state text. The constructor finds both ids in
 * source and fails if either is missing or has another type. unbind nulls both fields once and
 * throws if it is called again.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

/**
 * ButterKnife binding: finds the favourites grid and its empty-state text by id.
 */
public class FavouriteDisplayFragment_ViewBinding implements Unbinder {
  private FavouriteDisplayFragment target;

  @UiThread
  public FavouriteDisplayFragment_ViewBinding(FavouriteDisplayFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteDisplayFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noItem = null;
  }
}
