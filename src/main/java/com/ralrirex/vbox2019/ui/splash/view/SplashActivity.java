/*
 * Shows the splash screen while start-up work runs, then moves on to the home or subscription
 * screen. initView stores language, autoplay and screen size in shared Consts, attaches itself to
 * the presenter, starts the app-start request, and subscribes to a push topic if notifications are
 * on. The presenter calls back into setAppStartData, onSomethingWentWrong or onError. On a network
 * error a connectivity receiver is registered and handed the presenter, and onDestroy unregisters
 * it.
 */
package com.ralrirex.vbox2019.ui.splash.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.appstart.PricePoint;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.splash.SplashContractor;
import com.ralrirex.vbox2019.ui.splash.presenter.SplashPresenter;
import com.ralrirex.vbox2019.ui.subscription.view.SubscriptionActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.DisplayScreen;
import com.ralrirex.vbox2019.utils.SharedPrefs;
import com.ralrirex.vbox2019.utils.SnakbarHandler;
import com.ralrirex.vbox2019.utils.networkReceiver.NetworkChangeReceiver;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements SplashContractor.SplashView {

    @Inject
    @Named("DramaTime")
    AppApiClient appApiClient;
    @Inject
    SplashPresenter<SplashContractor.SplashView> presenter;
    @BindView(R.id.parent)
    ConstraintLayout parent;

    NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        super.initView();

        // Any language code other than en, in any letter case, is treated as non-English.
        Consts.isLanguageEnglish = getLanguage().equalsIgnoreCase("en");

        Consts.isAutoPlayOn = getAutoPlayState();

        initScreenWidthHeight();

        initPresenter();

        subscribeToFcmTopic();
    }

    private void initPresenter() {
        // attachView and provideApiClient must come first, since doAppStart reads both the view
        // and the client.
        presenter.attachView(this);
        presenter.provideApiClient(appApiClient);
        presenter.doAppStart();
    }


    private void initScreenWidthHeight() {

        Consts.screenWidth = DisplayScreen.getWidth(this);
        Consts.screenHeigth = DisplayScreen.getHeight(this);
    }


    @Override
    public void setAppStartData(Appstart appstart) {
        ///save appstart
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_APPSTART, new Gson().toJson(appstart));
        // check subscription
        Intent intent;

        // Only status 1 counts as subscribed; any other value, including 0, sends the user to the
        // subscription screen.
        if (appstart.getUser().getSubscribeStatus() == 1) {
            // subscribed user goes to Home Screen
            intent = new Intent(this, HomeActivity.class);
        } else {
            // non Subscribed goes to Subscription Screen
            intent = new Intent(this, SubscriptionActivity.class);

        }

        // The switch happens 1500 ms after the data arrives, keeping the splash on screen that
        // long; finish then removes it from the back stack so Back does not return to it.
        new Handler().postDelayed(() -> {
            startActivity(intent);
            finish();
        }, 1500);

    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    @Override
    public Telco getTelco() {
        return getUserTelco();
    }

    @Override
    public void onError() {
        // Unlike onSomethingWentWrong, a network failure also starts a connectivity listener that
        // holds the presenter.
        startNetworkListener();
        SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.no_internet_connection));
    }

    @Override
    public void onSomethingWentWrong() {
        SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.somethingWentWrong));

    }

    private void subscribeToFcmTopic() {
        // The topic is subscribed only when the user's notification setting is on; the result,
        // success or not, is just logged.
        if (getNotificationState()) {
            FirebaseMessaging.getInstance().subscribeToTopic("dramatime_2019_topic_and")
                    .addOnCompleteListener(task -> {
                        String msg = "FCM topic subscribed";
                        if (!task.isSuccessful()) {
                            msg = "FCM topic unbscribed";
                        }
                        Timber.e(msg);
                    });
        }
    }


    @Override
    public void getPricePointsFromFireBase() {
       FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote config is refetched at most every five minutes (5 * 60 = 300 seconds); within
        // that window fetchAndActivate uses the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5 * 60)
                .build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Passing this scopes the listener to the activity, so the Task API removes it when the
        // activity stops.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {

                Timber.e("Config params Data: ");


                // Six keys are read, three plain and three with an _ur suffix, and all are passed
                // together into one shared PricePoint.
                String zainPricePoint = firebaseRemoteConfig.getString("zain_pp");
                String mobilyPricePoint = firebaseRemoteConfig.getString("mobily_pp");
                String stcPricePoint = firebaseRemoteConfig.getString("stc_pp");

                String urduZainPricePoint = firebaseRemoteConfig.getString("zain_pp_ur");
                String urduMobilyPricePoint = firebaseRemoteConfig.getString("mobily_pp_ur");
                String urduStcPricePoint = firebaseRemoteConfig.getString("stc_pp_ur");


            // Only a successful fetch replaces Consts.pricePoint; on failure any earlier value is
            // left as it was.
            Consts.pricePoint= new PricePoint(zainPricePoint, mobilyPricePoint,stcPricePoint, urduZainPricePoint, urduMobilyPricePoint,urduStcPricePoint);


            } else {
                Timber.e("Config params Fetch Failed: ");

            }

        });
    }

    private void startNetworkListener() {

        final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver of an earlier error is unregistered first, so only one is ever registered
        // and onDestroy removes it.
        if (networkChangeReceiver != null) unregisterReceiver(networkChangeReceiver);
        networkChangeReceiver = new NetworkChangeReceiver();
        // The receiver is handed the presenter before registration, so it has it from the first
        // broadcast it gets.
        networkChangeReceiver.setPresenter(presenter);
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, so the call is wrapped and
        // any exception is only logged.
        try {
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
