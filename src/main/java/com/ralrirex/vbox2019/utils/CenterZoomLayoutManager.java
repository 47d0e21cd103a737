/*
 * Layout manager that rescales every attached child after each layout pass and after each
 * horizontal scroll, using its distance from the horizontal centre. Vertical scrolling is not
 * overridden, so in vertical orientation the scales change only on layout.
 */
package com.ralrirex.vbox2019.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal carousel layout manager that scales each child down with its distance from the
 * centre of the list, so the middle item looks largest.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {

    private static final float SHRINK_AMOUNT = 0.15f;
    private static final float SHRINK_DISTANCE = 0.9f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    /**
     * The scale falls linearly from 1 at the centre to 0.85 at d1 and beyond. For example, with
     * width 1000 the midpoint is 500 and d1 is 450. A child centred at 725 gives d 225 and scale
     * 0.925, while one at 950 or further out gets 0.85.
     */
    private void scaleChildren() {
        float midpoint = getWidth() / 2.f;
        float d1 = SHRINK_DISTANCE * midpoint;
        // Before the view has a width, d1 is zero; returning here avoids dividing by zero.
        if (d1 <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The decorated edges are used, so item decorations count toward the child's centre.
            float childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
            float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
            float scale = 1.f - SHRINK_AMOUNT * d / d1;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
