/*
 * A UI controller that keeps the view it was bound to and logs on each media status update after
 * calling the base implementation; getmView exposes that view.
 */
package com.ralrirex.vbox2019.ui.chromeCast.miniController;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import timber.log.Timber;

public class MyCustomUIController extends UIController {
    private final View mView;

    public MyCustomUIController(View view) {
        mView = view;
    }

    @Override
    public void onMediaStatusUpdated() {

        super.onMediaStatusUpdated();
        Timber.e("idhar bhi hu me");
    }

    public View getmView() {
        return mView;
    }
}
