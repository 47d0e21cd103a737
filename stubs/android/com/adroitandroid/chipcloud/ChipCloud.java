// Stand-in for ChipCloud (com.adroitandroid:chipcloud), because the library is not served here.
// A FlowLayout of chips (TextViews) built by ChipCloud.Configure; single selection, coloured
// backgrounds that fade on select/deselect, and a ChipListener told of each change.
package com.adroitandroid.chipcloud;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Lays out one rounded chip per label when Configure.build runs, and always handles taps as single
 * selection, because the stored mode is never read; the library's Mode also has MULTI, REQUIRED
 * and NONE, which this stub lacks.
 */
public class ChipCloud extends FlowLayout {

    public enum Mode {
        SINGLE
    }

    private int selectedColor;
    private int selectedFontColor;
    private int deselectedColor;
    private int deselectedFontColor;
    private int selectTransitionMS;
    private int deselectTransitionMS;
    private Mode mode = Mode.SINGLE;
    private boolean allCaps;
    private int textSize;
    private Typeface typeface;
    private ChipListener chipListener;
    private int selectedIndex = -1;

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setChips(String[] labels) {
        removeAllViews();
        selectedIndex = -1;
        if (labels == null) return;
        float density = getResources().getDisplayMetrics().density;
        int padH = Math.round(12 * density);
        int padV = Math.round(6 * density);
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            TextView chip = new TextView(getContext());
            chip.setText(labels[i]);
            chip.setGravity(android.view.Gravity.CENTER);
            chip.setSingleLine(true);
            chip.setAllCaps(allCaps);
            if (textSize > 0) chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (typeface != null) chip.setTypeface(typeface);
            chip.setPadding(padH, padV, padH, padV);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(1000 * density);
            background.setColor(deselectedColor);
            chip.setBackground(background);
            chip.setTextColor(deselectedFontColor);
            chip.setClickable(true);
            chip.setOnClickListener(v -> onChipClick(index));
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * SINGLE mode: a tap on an unselected chip selects it and deselects the previous one; a tap on
     * the selected chip deselects it.
     */
    private void onChipClick(int index) {
        if (index == selectedIndex) {
            selectedIndex = -1;
            paint(index, false);
            if (chipListener != null) chipListener.chipDeselected(index);
            return;
        }
        int previous = selectedIndex;
        selectedIndex = index;
        if (previous >= 0) {
            paint(previous, false);
            if (chipListener != null) chipListener.chipDeselected(previous);
        }
        paint(index, true);
        if (chipListener != null) chipListener.chipSelected(index);
    }

    private void paint(int index, boolean selected) {
        TextView chip = (TextView) getChildAt(index);
        if (chip == null) return;
        final GradientDrawable background = (GradientDrawable) chip.getBackground();
        int from = selected ? deselectedColor : selectedColor;
        int to = selected ? selectedColor : deselectedColor;
        chip.setTextColor(selected ? selectedFontColor : deselectedFontColor);
        ValueAnimator fade = ValueAnimator.ofArgb(from, to);
        fade.setDuration(selected ? selectTransitionMS : deselectTransitionMS);
        fade.addUpdateListener(a -> background.setColor((Integer) a.getAnimatedValue()));
        fade.start();
    }

    public static class Configure {
        private ChipCloud chipCloud;
        private int selectedColor;
        private int selectedFontColor;
        private int deselectedColor;
        private int deselectedFontColor;
        private String[] labels;
        private int selectTransitionMS;
        private int deselectTransitionMS;
        private Mode mode = Mode.SINGLE;
        private boolean allCaps;
        private FlowLayout.Gravity gravity = FlowLayout.Gravity.LEFT;
        private int textSize;
        private int verticalSpacing;
        private int minHorizontalSpacing;
        private Typeface typeface;
        private ChipListener chipListener;

        public Configure chipCloud(ChipCloud chipCloud) {
            this.chipCloud = chipCloud;
            return this;
        }

        public Configure selectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Configure selectedFontColor(int selectedFontColor) {
            this.selectedFontColor = selectedFontColor;
            return this;
        }

        public Configure deselectedColor(int deselectedColor) {
            this.deselectedColor = deselectedColor;
            return this;
        }

        public Configure deselectedFontColor(int deselectedFontColor) {
            this.deselectedFontColor = deselectedFontColor;
            return this;
        }

        public Configure labels(String[] labels) {
            this.labels = labels;
            return this;
        }

        public Configure selectTransitionMS(int selectTransitionMS) {
            this.selectTransitionMS = selectTransitionMS;
            return this;
        }

        public Configure deselectTransitionMS(int deselectTransitionMS) {
            this.deselectTransitionMS = deselectTransitionMS;
            return this;
        }

        public Configure mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Configure allCaps(boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Configure gravity(FlowLayout.Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Configure textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Configure verticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Configure minHorizontalSpacing(int minHorizontalSpacing) {
            this.minHorizontalSpacing = minHorizontalSpacing;
            return this;
        }

        public Configure typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Configure chipListener(ChipListener chipListener) {
            this.chipListener = chipListener;
            return this;
        }

        /**
         * Applies the settings to the cloud and replaces its chips with one per label.
         */
        public void build() {
            ChipCloud c = chipCloud;
            c.selectedColor = selectedColor;
            c.selectedFontColor = selectedFontColor;
            c.deselectedColor = deselectedColor;
            c.deselectedFontColor = deselectedFontColor;
            c.selectTransitionMS = selectTransitionMS;
            c.deselectTransitionMS = deselectTransitionMS;
            c.mode = mode;
            c.allCaps = allCaps;
            c.gravity = gravity;
            c.textSize = textSize;
            c.verticalSpacing = verticalSpacing;
            c.minHorizontalSpacing = minHorizontalSpacing;
            c.typeface = typeface;
            c.chipListener = chipListener;
            c.setChips(labels);
            c.requestLayout();
        }
    }
}
