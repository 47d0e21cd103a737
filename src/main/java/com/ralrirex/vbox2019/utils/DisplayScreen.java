/*
 * Each call fills a fresh DisplayMetrics from the activity's default display, so the result
 * follows the current rotation.
 */
package com.ralrirex.vbox2019.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, as the activity's display reports it.
 */
public class DisplayScreen {

    public static int getWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
