/*
 * Stops a sideways drag from starting a pull-to-refresh. It remembers where each touch went down,
 * and once the finger has moved horizontally farther than the system touch slop it declines to
 * intercept, so the move goes on to the child views; every other case is left to the parent
 * layout's own interception.
 */
package com.ralrirex.vbox2019.utils.customSwipeToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    private float mPrevX;
    /**
     * Screen-scaled distance in pixels a finger may travel before the movement counts as a drag.
     */
    private int mTouchSlop;
    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop  = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start point for measuring horizontal travel during the rest of this gesture.
                mPrevX = MotionEvent.obtain(ev).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = ev.getX();
                // Only sideways travel counts: with a slop of 16, a move 20 px to the side returns
                // false even if the downward pull is long.
                float xDiff = Math.abs(eventX - mPrevX);

                // Horizontal drag: let the child handle it instead of refreshing
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
