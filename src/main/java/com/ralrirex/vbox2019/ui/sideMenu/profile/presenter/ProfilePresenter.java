/*
 * Shows a photo the user picks and saves the profile with one multipart network call. uploadImage
 * reads the latest photo the picker stored and hands it to the view. uploadUserInfo writes the
 * bitmap to a cache file, builds the form parts and passes them to the private uploadImage, which
 * enqueues updateProfile and reports back through the view. It uses the context and API client
 * held by BasePresenter, so provideContext, provideApiClient and attachView must be called first,
 * as ProfileActivity.initPresenter does.
 */
package com.ralrirex.vbox2019.ui.sideMenu.profile.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.sideMenu.profile.ProfileContractor;
import com.ralrirex.vbox2019.utils.Consts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import siclo.com.ezphotopicker.api.EZPhotoPickStorage;

public class ProfilePresenter <V extends ProfileContractor.ProfileView>  extends BasePresenter<V> implements ProfileContractor.ProfilePresenter<V> {
    @Inject
    public ProfilePresenter() {
    }
    @Override
    public void uploadImage(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the current image unchanged.
        if(resultCode != Activity.RESULT_OK) return;
        // Both request codes take the same path: the bitmap is read back from the picker's
        // storage, and data is not used.
        if(requestCode == 9068){
            try {
                EZPhotoPickStorage storage = new EZPhotoPickStorage(getContext());
                Bitmap bitmap = storage.loadLatestStoredPhotoBitmap();
                getMvpView().setProfileImage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(requestCode == 9067){
            try {
                EZPhotoPickStorage storage = new EZPhotoPickStorage(getContext());
                Bitmap bitmap = storage.loadLatestStoredPhotoBitmap();
                getMvpView().setProfileImage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void uploadUserInfo(Bitmap bitmap, String email, String userName) {
        File avatar = getFile(bitmap);
        // A photo that could not be written whole is not sent.
        if (avatar == null) {
            getMvpView().onSomethingWentWrong();
            return;
        }
        // getFile writes JPEG bytes, and the avatar part is labelled so.
        MultipartBody.Part avatarPart = MultipartBody.Part.createFormData("avatar", "pp.jpg", RequestBody.create(MediaType.parse("image/jpeg"), avatar));
        // String concatenation turns the numeric project id into form text.
        RequestBody projectId = RequestBody.create(MultipartBody.FORM, Consts.PROJECT_ID_DRAMATIME + "");
        RequestBody projectSecret = RequestBody.create(MultipartBody.FORM, Consts.PROJECT_SECRET_DRAMATIME);
        RequestBody emailRequest = RequestBody.create(MultipartBody.FORM, email);
        RequestBody nameRequest = RequestBody.create(MultipartBody.FORM, userName);
       uploadImage(avatarPart, projectId, projectSecret, emailRequest, nameRequest);
    }

    /**
     * Writes the bitmap to one fixed cache file named after the app, so each call overwrites the
     * last upload's file. Returns null when the file could not be written.
     */
    private File getFile(Bitmap bitmap) {
        File file = new File(getContext().getCacheDir(), Consts.appName);

        try {
            file.createNewFile();
            //Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting, and the whole image is buffered in memory
            // before anything is written to the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();
            //write the bytes in file
            // The stream is closed whether or not the write succeeds.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bitmapdata);
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    private void uploadImage(MultipartBody.Part image, RequestBody projectid, RequestBody projectSecret, RequestBody emailRequest, RequestBody nameRequest) {
        // The loader is shown before the call and hidden in both callbacks, so every outcome
        // closes it.
        getMvpView().showLoader();
        // The update path uses the id of the view's current user, so getCurrentUser must return a
        // non-null user.
        getAppApiClient().updateProfile(getMvpView().getCurrentUser().getId(), image, projectid, projectSecret, emailRequest, nameRequest).enqueue(new Callback<Appstart>() {
            @Override
            public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                getMvpView().hideLoader();
                // A 2xx reply without a user counts as a failure, so setUser only receives a
                // response whose user is present.
                if (response.isSuccessful() && response.body().getUser() != null) {
                    getMvpView().setUser(response.body());
                } else {
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<Appstart> call, Throwable t) {
                getMvpView().hideLoader();
                getMvpView().onError();
            }
        });
    }
}
