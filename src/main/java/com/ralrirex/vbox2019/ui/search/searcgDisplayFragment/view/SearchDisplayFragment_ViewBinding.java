/*
 * Connects a search display fragment to its inflated layout: the constructor finds both lists, the
 * empty-results text and the loader by id and resolves one color, and unbind clears the four view
 * references once.
 */
package com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class SearchDisplayFragment_ViewBinding implements Unbinder {
    private SearchDisplayFragment target;

    @UiThread
    public SearchDisplayFragment_ViewBinding(SearchDisplayFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field's name if the layout lacks that id or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView, "field 'horizontalRecyclerView'", RecyclerView.class);
        target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
        target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
        Context context = source.getContext();
        // The color is copied into the fragment as an int, so unbind leaves it set.
        target.appLightThemeColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDisplayFragment target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.horizontalRecyclerView = null;
        target.noItem = null;
        target.progressLoader = null;
    }
}
