package com.ralrirex.vbox2019.application;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralrirex.vbox2019.di.component.DaggerApplicationComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import timber.log.Timber;

/**
 * Application: builds the Dagger graph that injects every activity and fragment, and sets up the
 * downloader, logging and Firebase.
 */
public class Vbox extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidFragmentInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerApplicationComponent.builder()
                .application(this)
                .build()
                .inject(this);

        FileDownloader.setup(this);
        Timber.plant(new Timber.DebugTree());
        initFirebase();
    }

    /**
     * FirebaseMessaging needs a default FirebaseApp. The options are local placeholders; nothing
     * here reaches a server.
     */
    private void initFirebase() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:100000000001:android:0123456789abcdef")
                    .setGcmSenderId("100000000001")
                    .setProjectId("vbox-local")
                    .setApiKey("AIzaSyA-local-placeholder-key-000000000")
                    .build());
        }
    }

    /**
     * Glide manager whose loads show the given placeholder and error drawables.
     */
    public RequestManager provideGlide(int placeholder, int error) {
        return Glide.with(this)
                .setDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .disallowHardwareConfig()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(placeholder)
                        .error(error));
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidFragmentInjector;
    }
}
