/*
 * Wraps a blocking loading indicator: a title-less dialog with a transparent background and a
 * non-cancelable window, built from a layout holding a rotating loader view. Showing opens the
 * dialog and then starts the animation, hiding stops the animation and then dismisses, and the
 * state check reads the same dialog. All three work on the one dialog built in the constructor, so
 * the instance that showed the loader must be the one that hides it.
 */
package com.ralrirex.vbox2019.utils.gifLoader;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import com.ralrirex.vbox2019.R;

public class GifLoaderDialog {

    Activity activity;
    Dialog progressDialog = null;
    RotateLoading rotateLoading  ;

    public GifLoaderDialog(Activity activity){
        this.activity = activity;
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        progressDialog.setContentView(R.layout.loader_rotate_circle);
        rotateLoading = progressDialog.findViewById(R.id.rotating_loader);
        // The back key or an outside tap cannot close it; only hideProgressLoader dismisses it.
        progressDialog.setCancelable(false);
    }

    public void showProgressLoader() {
            try {
                // Nothing happens while the dialog is already up or the activity is finishing,
                // since showing a window for a finishing activity can throw.
                if (activity != null && progressDialog != null && !progressDialog.isShowing())
                if(progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing()) {
                    progressDialog.show();
                    if(rotateLoading!=null && !rotateLoading.isStart()&& !activity.isFinishing() ) {
                        rotateLoading.start();
                    }
                }
            } catch (Exception e) {
                // Failures are logged and swallowed, so a call made after the activity is gone
                // does not crash.
                Log.e("Controlled", "Exception due to Activity Expired");
            }
    }

    public void hideProgressLoader() {

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    // The animation is stopped even when the dismiss below is skipped because the
                    // activity is finishing.
                    if(rotateLoading.isStart()){
                        rotateLoading.stop();
                    }
                    if (activity != null && progressDialog != null && progressDialog.isShowing()&& !activity.isFinishing())
                        progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }
    public boolean isDialogShowing(){
        return progressDialog != null && progressDialog.isShowing();
    }
}
