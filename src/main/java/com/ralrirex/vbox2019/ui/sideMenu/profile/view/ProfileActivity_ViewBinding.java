/*
 * Looks up ProfileActivity's views by id, stores them in its annotated fields and routes four
 * clicks to its handlers; unbind undoes all of it. Every lookup is required, so a layout missing
 * any of these ids fails during binding. The view fields keep the clickable views so unbind can
 * remove their listeners after the activity's fields are cleared.
 */
package com.ralrirex.vbox2019.ui.sideMenu.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the bindings as cleared.
     */
    private ProfileActivity target;

    private View view7f0a01d8;
    private View view7f0a01b8;
    private View view7f0a0051;
    private View view7f0a01b7;

    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target) {
        // With only an activity, the window's decor view is the root of every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", ImageView.class);
        target.nameSave = Utils.findRequiredViewAsType(source, R.id.nameSave, "field 'nameSave'", ImageView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", ImageView.class);
        target.emailSave = Utils.findRequiredViewAsType(source, R.id.emailSave, "field 'emailSave'", ImageView.class);
        // profileImage is looked up once and serves both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onImageClick'");
        target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
        view7f0a01b8 = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImageClick();
            }
        });
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
        target.msisdn = Utils.findRequiredViewAsType(source, R.id.msisdn, "field 'msisdn'", TextView.class);
        // profileEdit opens the same picker as tapping the image, so the two views share one
        // handler.
        view = Utils.findRequiredView(source, R.id.profileEdit, "method 'onImageClick'");
        view7f0a01b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view7f0a0051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        // Saving uses the same debouncing as the other clicks, then calls the activity's
        // validation and upload path.
        view = Utils.findRequiredView(source, R.id.saveProfile, "method 'OnProfileSave'");
        view7f0a01d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnProfileSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.nameEdit = null;
        target.nameSave = null;
        target.email = null;
        target.emailEdit = null;
        target.emailSave = null;
        target.profileImage = null;
        target.parent = null;
        target.msisdn = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        view7f0a01b8.setOnClickListener(null);
        view7f0a01b8 = null;
        view7f0a01b7.setOnClickListener(null);
        view7f0a01b7 = null;
        view7f0a0051.setOnClickListener(null);
        view7f0a0051 = null;
        view7f0a01d8.setOnClickListener(null);
        view7f0a01d8 = null;
    }
}
