/*
 * Shows and edits the signed-in user's profile: name, email, phone and avatar. initView fills the
 * fields from the stored appstart data. It then connects the presenter to this view, the context
 * and the named API client, and adds text watchers that swap each field's edit and save icons. A
 * chosen photo comes back from the gallery picker through onActivityResult to the presenter.
 * Saving checks the name and email here and hands the image and text to the presenter, whose reply
 * arrives in setUser or as an error snackbar.
 */
package com.ralrirex.vbox2019.ui.sideMenu.profile.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.appstart.User;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.ui.sideMenu.profile.ProfileContractor;
import com.ralrirex.vbox2019.ui.sideMenu.profile.presenter.ProfilePresenter;
import com.ralrirex.vbox2019.utils.SharedPrefs;
import com.ralrirex.vbox2019.utils.SnakbarHandler;

import javax.inject.Inject;
import javax.inject.Named;

import siclo.com.ezphotopicker.api.EZPhotoPick;
import siclo.com.ezphotopicker.api.models.EZPhotoPickConfig;
import siclo.com.ezphotopicker.api.models.PhotoSource;

public class ProfileActivity extends BaseActivity implements ProfileContractor.ProfileView {
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    String emailPattern2 = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+\\.+[a-z]+";

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.nameEdit)
    ImageView nameEdit;
    @BindView(R.id.nameSave)
    ImageView nameSave;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.emailEdit)
    ImageView emailEdit;
    @BindView(R.id.emailSave)
    ImageView emailSave;
    @BindView(R.id.profileImage)
    ImageView profileImage;
    @BindView(R.id.parent)
    ConstraintLayout parent;

    @BindView(R.id.msisdn)
    TextView msisdn;
    /**
     * The injected fields are package-visible so ProfileActivity_MembersInjector can assign them
     * directly.
     */
    @Inject
    @Named("DramaTime")
    AppApiClient appApiClient;

        @Inject
        ProfilePresenter<ProfileContractor.ProfileView> presenter;
    @Inject
    RequestManager requestManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initView() {
        super.initView();
        // populateUser runs before the watchers are added, so it sets the icon visibility itself
        // rather than through them.
        populateUser();
        // The presenter must be attached before any click or activity result can reach it.
        initPresenter();
        textListner();
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(this);
        presenter.provideApiClient(appApiClient);
    }

    private void textListner() {
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text shows the save icon and hides the edit icon; clearing the field swaps
                // them back.
                nameEdit.setVisibility(charSequence.length() > 0 ? View.GONE : View.VISIBLE);
                nameSave.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                emailEdit.setVisibility(charSequence.length() > 0 ? View.GONE : View.VISIBLE);
                emailSave.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.profileImage, R.id.profileEdit})
    void onImageClick() {
        EZPhotoPickConfig c = new EZPhotoPickConfig();
        // Gallery only, one photo, with exportingSize 500 passed to the picker.
        c.photoSource = PhotoSource.GALLERY;
        c.exportingSize = 500;
        c.isAllowMultipleSelect = false;
        EZPhotoPick.startPhotoPickActivity(this, c);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the presenter ignores result and request codes it does not
        // handle.
        presenter.uploadImage(requestCode, resultCode, data);
    }

    @OnClick(R.id.back)
    void onBack() {
        finish();
    }

    @OnClick(R.id.saveProfile) void OnProfileSave(){
        // Names of 0 to 2 characters are rejected, so a name needs at least 3: "Al" fails and
        // "Ana" passes.
        if (name.getText().length() >= 0 && name.getText().length() <= 2) {
            SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.enterValidName));
        } else if (email.getText().toString().matches(emailPattern) && email.getText().toString().length() > 0 || email.getText().toString().matches(emailPattern2) && email.getText().toString().length() > 0) {
            // This cast requires the avatar view's drawable to be a BitmapDrawable; its bitmap is
            // what the presenter uploads.
            Bitmap bitmap = ((BitmapDrawable) profileImage.getDrawable()).getBitmap();
            presenter.uploadUserInfo(bitmap, email.getText().toString(), name.getText().toString());
        } else {
            SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.enterValidEmail));

        }
    }

    @Override
    public void onSomethingWentWrong() {
        SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.somethingWentWrong));
    }

    @Override
    public void onError() {
        SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.no_internet_connection));
    }

    private void populateUser() {
        // Reads the user from getAppStart on every call, so calling this again after a save
        // refreshes the screen.
        User user = getAppStart().getUser();
        if (user.getName() != null) {
            name.setText(user.getName());
            nameSave.setVisibility(name.getText().length() > 0 ? View.VISIBLE : View.GONE);
            nameEdit.setVisibility(name.getText().length() > 0 ? View.GONE : View.VISIBLE);
        }

        if (user.getEmail() != null) {
            email.setText(user.getEmail());
            emailSave.setVisibility(email.getText().length() > 0 ? View.VISIBLE : View.GONE);
            emailEdit.setVisibility(email.getText().length() > 0 ? View.GONE : View.VISIBLE);
        }

        // An empty URL is skipped, leaving whatever image the view already shows.
        if (user.getAvatarUrl() != null && !user.getAvatarUrl().isEmpty()) {
            requestManager.load(user.getAvatarUrl()).into(profileImage);
        }
        if (user.getPhone() != null) {
            msisdn.setText(user.getPhone());
        }
    }

    @Override
    public void showLoader() {
        // Both loader methods only delegate to BaseActivity; they exist to satisfy ProfileView.
        super.showLoader();
    }

    @Override
    public void hideLoader() {
        super.hideLoader();
    }

    @Override
    public User getCurrentUser() {
        // The presenter reads this user's id for the update request.
        return getAppStart().getUser();
    }

    @Override
    public void setUser(Appstart appstart) {
        Toast.makeText(this, getString(R.string.profileSaveMessage), Toast.LENGTH_SHORT).show();
        // The full response is stored as JSON under the appstart key before populateUser runs
        // again.
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_APPSTART, new Gson().toJson(appstart));
        populateUser();
    }

    @Override
    public void setProfileImage(Bitmap bitmap) {
        profileImage.setImageBitmap(bitmap);
    }
}
