/*
 * Gives every RecyclerView item the same pixel margin on all four sides.
 */
package com.ralrirex.vbox2019.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space (in pixels) around every grid item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets add up between neighbours, so adjacent items sit twice the space apart while
        // outer edges get it once; with space 8 the gap between cards is 16 pixels.
        outRect.set(space, space, space, space);
    }
}
