/*
 * Connects ContinueWatchingFragment's ButterKnife fields and click handlers to its layout: it
 * finds the recycler view and empty-state text, and routes clicks on the side-menu and search
 * views to onSideMenuClick and onSearchClick. unbind clears those fields and listeners and can run
 * only once.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class ContinueWatchingFragment_ViewBinding implements Unbinder {
    private ContinueWatchingFragment target;

    private View searchIconView;
    private View sideMenuView;

    @UiThread
    public ContinueWatchingFragment_ViewBinding(final ContinueWatchingFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all four views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
        View view;
        // Kept in a field only so unbind can remove its listener; the side menu has no matching
        // field in the fragment.
        view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onSideMenuClick'");
        sideMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSideMenuClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchIcon, "method 'onSearchClick'");
        searchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContinueWatchingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noItem = null;

        // Listeners are removed before the references are dropped, since the anonymous listeners
        // hold target.
        sideMenuView.setOnClickListener(null);
        sideMenuView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
