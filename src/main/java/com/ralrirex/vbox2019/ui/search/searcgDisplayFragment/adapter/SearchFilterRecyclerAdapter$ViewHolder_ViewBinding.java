/*
 * Connects a filter-tag row to its view holder: the constructor finds the text view by id and
 * resolves two colors and two backgrounds from the row's context, and unbind drops the view
 * reference.
 */
package com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class SearchFilterRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchFilterRecyclerAdapter.ViewHolder target;

    @UiThread
    public SearchFilterRecyclerAdapter$ViewHolder_ViewBinding(SearchFilterRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws with the name of field 'text' if the inflated row has no view of this id and
        // type.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        Context context = source.getContext();
        target.white = ContextCompat.getColor(context, R.color.white);
        target.dimWhite = ContextCompat.getColor(context, R.color.dimTabTextColor);
        target.dimTabBackground = ContextCompat.getDrawable(context, R.drawable.search_fragment_unselected_tag_background);
        target.tabBackground = ContextCompat.getDrawable(context, R.drawable.search_fragment_tag_background);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFilterRecyclerAdapter.ViewHolder target = this.target;
        // A second unbind call throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The resolved colors and drawables stay set; only the view reference is cleared.
        target.text = null;
    }
}
