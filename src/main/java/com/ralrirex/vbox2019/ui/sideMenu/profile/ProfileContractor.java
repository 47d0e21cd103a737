/*
 * Defines how the profile screen and its presenter talk. The view shows a loader, supplies the
 * signed-in user, and displays a saved profile or a picked photo. The presenter handles
 * photo-picker results and sends profile updates.
 */
package com.ralrirex.vbox2019.ui.sideMenu.profile;

import android.content.Intent;
import android.graphics.Bitmap;

import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.appstart.User;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

public interface ProfileContractor {
    interface ProfileView extends BaseMvpView{

        void showLoader();
        void hideLoader();
        User getCurrentUser();
        void setUser(Appstart appstart);
        void setProfileImage(Bitmap bitmap);
    }

    interface ProfilePresenter<V extends BaseMvpView> extends BaseMvpPresenter<V>{

        /**
         * Takes the raw activity result, so the presenter rather than the view decides which
         * request codes carry a picked photo.
         */
        void uploadImage(int requestCode, int resultCode, Intent data);

        void uploadUserInfo(Bitmap bitmap, String email, String userName);
    }
}
