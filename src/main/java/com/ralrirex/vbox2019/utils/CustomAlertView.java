/*
 * The activity is kept so each initDialog call can build a new Dialog from the custom_alert_view
 * layout. Each call fills in the title and message, publishes the two buttons, and shows the
 * dialog. Every call replaces dialog, positiveIB and nagativeIB, so listeners must be attached
 * after initDialog returns.
 */
package com.ralrirex.vbox2019.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrirex.vbox2019.R;

/**
 * Yes/No confirmation dialog. initDialog shows it; the caller sets the click listeners of
 * positiveIB and nagativeIB and dismisses dialog itself.
 */
public class CustomAlertView {

    private Activity activity;
    public Dialog dialog;
    public View positiveIB;
    public View nagativeIB;

    public CustomAlertView(Activity activity) {
        this.activity = activity;
    }

    public void initDialog(String title, String message) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_view);
        // The window background is made transparent so the default dialog frame does not show
        // behind the layout.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) dialog.findViewById(R.id.alertTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.alertMessage)).setText(message);
        // Both buttons stay null until initDialog has run.
        positiveIB = dialog.findViewById(R.id.alertPositive);
        nagativeIB = dialog.findViewById(R.id.alertNegative);
        dialog.show();
    }
}
