/*
 * Shows a message as a long-duration snackbar attached to the given view, recoloured with the
 * app's error background and white text; the context is used only to resolve those colours.
 */
package com.ralrirex.vbox2019.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.ralrirex.vbox2019.R;

/**
 * Error messages shown as a red snackbar at the bottom of the given view's screen.
 */
public class SnakbarHandler {

    public static void ErrorSnakbar(View view, Context context, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.error_red));
        // The text view is found by the Material library's id; if the snackbar layout lacks it,
        // the message still shows in the default text colour.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        snackbar.show();
    }
}
