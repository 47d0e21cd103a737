/*
 * Draws a spinner of two 100-degree arcs set half a turn apart, turning a step each frame while
 * started. start and stop only flip the flag and invalidate. onDraw draws nothing while stopped.
 * While running, it advances the angle and asks for the next frame, so the redraw loop lasts
 * exactly as long as the flag stays set.
 */
package com.ralrirex.vbox2019.utils.gifLoader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrirex.vbox2019.R;

/**
 * Spinner of two opposite arcs that turn while started; nothing is drawn while stopped.
 */
public class RotateLoading extends View {

    /**
     * Degrees added per drawn frame, so 36 frames make one full turn.
     */
    private static final int SPEED = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float rotation = 0;
    private boolean isStart = false;

    public RotateLoading(Context context) {
        super(context);
        init();
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.appLightThemeColor));
    }

    public boolean isStart() {
        return isStart;
    }

    public void start() {
        isStart = true;
        invalidate();
    }

    public void stop() {
        isStart = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStart) {
            return;
        }
        // Inset by the whole stroke width, twice what a centred stroke needs, which leaves a
        // margin around the arcs.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, rotation, 100, false, paint);
        canvas.drawArc(oval, rotation + 180, 100, false, paint);
        // The modulo keeps the angle between 0 and 350, so the float never grows without bound.
        rotation = (rotation + SPEED) % 360;
        // Asking for the next frame from inside onDraw is what drives the animation; after stop,
        // the early return skips this line and the loop ends.
        postInvalidateOnAnimation();
    }
}
