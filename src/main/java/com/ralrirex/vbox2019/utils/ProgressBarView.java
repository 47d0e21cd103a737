/*
 * Draws a circular progress ring: a dim full circle under a round-capped arc whose sweep is
 * progress over max. setMax and setProgress only store their value and invalidate, so they can be
 * called in any order. onDraw recomputes the centred square bounds from the current size on every
 * draw, so a resize needs no extra work.
 */
package com.ralrirex.vbox2019.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrirex.vbox2019.R;

/**
 * Circular progress ring: a dim full circle with the progress drawn over it clockwise from the
 * top.
 */
public class ProgressBarView extends View {

    /**
     * The defaults give a percent scale; a max of zero or less draws the track with no arc.
     */
    private int max = 100;
    private int progress = 0;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ProgressBarView(Context context) {
        super(context);
        init();
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Three density-independent pixels converted to pixels and shared by both paints, so the
        // arc lies exactly over the track.
        float stroke = getResources().getDisplayMetrics().density * 3;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.dimTabTextColor));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.appLightThemeColor));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is pulled in by half the stroke width to
        // keep the whole ring inside the view.
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square in the view: in a 200 by 120 view, size is 120 and left
        // starts at 40 before the inset is added.
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(oval, backgroundPaint);
        if (max > 0) {
            // A start of -90 degrees is twelve o'clock and the sweep runs clockwise. Progress 25
            // of 100 sweeps 90 degrees, to three o'clock; progress above max is capped, so 150 of
            // 100 still draws a full circle.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, progressPaint);
        }
    }
}
