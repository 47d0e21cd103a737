package com.ralrirex.vbox2019.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.FavouritesModel;
import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.ui.chromeCast.ChromeCastManager;
import com.ralrirex.vbox2019.utils.SharedPrefs;
import com.ralrirex.vbox2019.utils.gifLoader.GifLoaderDialog;

import java.util.UUID;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

/**
 * Base of every activity: injects it, sets its layout, binds its views and calls initView().
 * Also gives access to the values the app keeps in SharedPrefs; BaseFragment reads the same keys
 * through the static helpers below.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    private GifLoaderDialog gifLoaderDialog;

    private ChromeCastManager chromeCastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    /**
     * The cast manager's listener on the shared cast context follows this activity's
     * resume and pause, so a closed activity leaves nothing behind on it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (chromeCastManager != null) chromeCastManager.onResume();
    }

    @Override
    protected void onPause() {
        if (chromeCastManager != null) chromeCastManager.onPause();
        super.onPause();
    }

    /**
     * Called once the layout is set and its views are bound.
     */
    public void initView() {
    }

    public void showLoader() {
        if (gifLoaderDialog == null) {
            gifLoaderDialog = new GifLoaderDialog(this);
        }
        gifLoaderDialog.showProgressLoader();
    }

    public void hideLoader() {
        if (gifLoaderDialog != null) {
            gifLoaderDialog.hideProgressLoader();
        }
    }

    public FragmentManager getFragmentManger() {
        return getSupportFragmentManager();
    }

    /**
     * Created on first use, since it needs the cast framework.
     */
    public ChromeCastManager getChromeCastManager() {
        if (chromeCastManager == null) {
            chromeCastManager = new ChromeCastManager(this);
        }
        return chromeCastManager;
    }

    public Appstart getAppStart() {
        return getAppStart(this);
    }

    public String getMyDefinedUDID() {
        return getMyDefinedUDID(this);
    }

    public Telco getUserTelco() {
        return getUserTelco(this);
    }

    public String getLanguage() {
        String language = SharedPrefs.getString(this, SharedPrefs.PREF_KEY_LANGUAGE);
        return language == null ? "en" : language;
    }

    public void saveLanguage(String language) {
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_LANGUAGE, language);
    }

    public boolean getAutoPlayState() {
        return getAutoPlayState(this);
    }

    public void saveAutoPlayState(boolean state) {
        saveAutoPlayState(this, state);
    }

    public boolean getNotificationState() {
        String state = SharedPrefs.getString(this, SharedPrefs.PREF_KEY_NOTIFICATION);
        return state == null || Boolean.parseBoolean(state);
    }

    public void saveNotificationState(boolean state) {
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_NOTIFICATION, String.valueOf(state));
    }

    public ContinueWatchingModel getContinueWatching() {
        return getContinueWatching(this);
    }

    public void saveContinueWatching(ContinueWatchingModel continueWatchingModel) {
        saveContinueWatching(this, continueWatchingModel);
    }

    // Shared with BaseFragment, so activities and fragments read and write the same keys.

    /**
     * The stored app_start reply, or an empty Appstart (no user) when none was stored yet.
     */
    static Appstart getAppStart(Context context) {
        Appstart appstart = new Gson().fromJson(SharedPrefs.getString(context, SharedPrefs.PREF_KEY_APPSTART), Appstart.class);
        return appstart == null ? new Appstart() : appstart;
    }

    /**
     * Random id made on first use and kept for the life of the install.
     */
    static String getMyDefinedUDID(Context context) {
        String udid = SharedPrefs.getString(context, SharedPrefs.PREF_KEY_UDID);
        if (udid == null || udid.isEmpty()) {
            udid = UUID.randomUUID().toString();
            SharedPrefs.save(context, SharedPrefs.PREF_KEY_UDID, udid);
        }
        return udid;
    }

    /**
     * The carrier of the stored user; zain (the carrier preselected on subscription) when unknown.
     */
    static Telco getUserTelco(Context context) {
        Appstart appstart = getAppStart(context);
        if (appstart.getUser() != null && appstart.getUser().getTelco() != null) {
            return appstart.getUser().getTelco();
        }
        return Telco.zain;
    }

    static boolean getAutoPlayState(Context context) {
        String state = SharedPrefs.getString(context, SharedPrefs.PREF_KEY_AUTO_PLAY);
        return state == null || Boolean.parseBoolean(state);
    }

    static void saveAutoPlayState(Context context, boolean state) {
        SharedPrefs.save(context, SharedPrefs.PREF_KEY_AUTO_PLAY, String.valueOf(state));
    }

    /**
     * Never null: an empty list when nothing was stored.
     */
    static ContinueWatchingModel getContinueWatching(Context context) {
        ContinueWatchingModel model = new Gson().fromJson(SharedPrefs.getString(context, SharedPrefs.PREF_KEY_CONTINUE_WATCHING), ContinueWatchingModel.class);
        return model == null ? new ContinueWatchingModel() : model;
    }

    static void saveContinueWatching(Context context, ContinueWatchingModel continueWatchingModel) {
        SharedPrefs.save(context, SharedPrefs.PREF_KEY_CONTINUE_WATCHING, new Gson().toJson(continueWatchingModel));
    }

    /**
     * Never null: an empty list when nothing was stored.
     */
    static FavouritesModel getFavourites(Context context) {
        FavouritesModel model = new Gson().fromJson(SharedPrefs.getString(context, SharedPrefs.PREF_KEY_FAVOURITES), FavouritesModel.class);
        return model == null ? new FavouritesModel() : model;
    }

    static void saveFavourites(Context context, FavouritesModel favouritesModel) {
        SharedPrefs.save(context, SharedPrefs.PREF_KEY_FAVOURITES, new Gson().toJson(favouritesModel));
    }
}
