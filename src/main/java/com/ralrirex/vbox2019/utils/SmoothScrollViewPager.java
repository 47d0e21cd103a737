/*
 * Slows ViewPager's animated page changes by swapping its internal Scroller, through reflection in
 * both constructors, for one that ignores any requested duration. If the swap fails, the pager
 * keeps its stock scroller and behaves as a plain ViewPager.
 */
package com.ralrirex.vbox2019.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * ViewPager whose animated page changes (the banner auto-scroll) run slower than the default.
 */
public class SmoothScrollViewPager extends ViewPager {

    /**
     * In milliseconds, used for every animated scroll whatever its distance.
     */
    private static final int SCROLL_DURATION = 800;

    public SmoothScrollViewPager(Context context) {
        super(context);
        setSmoothScroller();
    }

    public SmoothScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSmoothScroller();
    }

    /**
     * ViewPager has no setter for its scroller, so the private field is replaced.
     */
    private void setSmoothScroller() {
        try {
            // The field is looked up by its private name in ViewPager itself, not in this
            // subclass; if it is not found, the catch below takes over.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            // A failure is only logged, so building the view never throws because of it.
            Timber.e(e);
        }
    }

    private static class FixedDurationScroller extends Scroller {

        FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration ViewPager works out from distance and velocity is dropped in favour of
            // the fixed value.
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Without this override, the four-argument call would use Scroller's own default
            // duration.
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
        }
    }
}
