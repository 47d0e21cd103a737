/*
 * Wires ContinueWatchingViewHolder's ButterKnife fields to the views of one row and routes clicks
 * on the image view to onImageCLick. The constructor fills the holder's package-private fields
 * directly; unbind reverses that and can run only once.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class ContinueWatchingViewHolder_ViewBinding implements Unbinder {
    private ContinueWatchingViewHolder target;

    private View imageCLickView;
    @UiThread
    public ContinueWatchingViewHolder_ViewBinding(final ContinueWatchingViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the same view serves as
        // both the imageView field and the click target.
        view = Utils.findRequiredView(source, R.id.image, "field 'imageView' and method 'onImageCLick'");
        target.imageView = Utils.castView(view, R.id.image, "field 'imageView'", ImageView.class);
        imageCLickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap normally fires onImageCLick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onImageCLick();
            }
        });
        target.progressSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'progressSeekBar'", SeekBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.categoryType = Utils.findRequiredViewAsType(source, R.id.categoryType, "field 'categoryType'", TextView.class);
        target.episodeNum = Utils.findRequiredViewAsType(source, R.id.episodeNum, "field 'episodeNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContinueWatchingViewHolder target = this.target;
        // A second unbind throws; target is cleared first so the guard trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.progressSeekBar = null;
        target.title = null;
        target.categoryType = null;
        target.episodeNum = null;

        // Removing the listener drops its hold on target, which the anonymous listener above
        // captured.
        imageCLickView.setOnClickListener(null);
        imageCLickView = null;
    }
}
