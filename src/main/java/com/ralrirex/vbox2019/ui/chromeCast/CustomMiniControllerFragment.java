/*
 * Extends the Cast mini controller so that one of its button image views is driven by
 * MyCustomUIController. After the stock view is inflated, the button at index 2 is bound to that
 * controller through the fragment's UI media controller, which then forwards media status updates
 * to it.
 */
package com.ralrirex.vbox2019.ui.chromeCast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;
import com.ralrirex.vbox2019.ui.chromeCast.miniController.MyCustomUIController;

import timber.log.Timber;

/**
 * The mini controller with its third button wired to a custom controller.
 */
public class CustomMiniControllerFragment extends MiniControllerFragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The button views exist only after the parent has inflated its layout, so the lookup must
        // follow this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MyCustomUIController customUiController;
        Timber.e("idhar hu me");
        ImageView imageView = getButtonImageViewAt(2);
        customUiController = new MyCustomUIController(imageView);
        getUIMediaController().bindViewToUIController(imageView, customUiController);
        return view;
    }
}
