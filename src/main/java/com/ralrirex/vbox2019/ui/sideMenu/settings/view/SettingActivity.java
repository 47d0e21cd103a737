package com.ralrirex.vbox2019.ui.sideMenu.settings.view;

import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.ui.sideMenu.settings.SettingContractor;
import com.ralrirex.vbox2019.ui.sideMenu.settings.presenter.SettingPresenter;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SnakbarHandler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Notification and autoplay switches, stored for the next start, and clearing of the
 * continue-watching history on the server and on the device.
 */
public class SettingActivity extends BaseActivity implements SettingContractor.SettingView {

    /**
     * The same topic SplashActivity subscribes to while notifications are on.
     */
    private static final String FCM_TOPIC = "dramatime_2019_topic_and";

    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.notificationSwitch)
    SwitchCompat notificationSwitch;
    @BindView(R.id.autoPlaySwitch)
    SwitchCompat autoPlaySwitch;

    @Inject
    @Named("DramaTime")
    AppApiClient appApiClient;

    @Inject
    SettingPresenter<SettingContractor.SettingView> presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        super.initView();
        initPresenter();
        initSwitches();
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(this);
        // Context and client are given before any click can start a call.
        presenter.provideApiClient(appApiClient);
    }

    /**
     * The stored states are shown before the listeners are set, so showing them saves nothing.
     */
    private void initSwitches() {
        notificationSwitch.setChecked(getNotificationState());
        autoPlaySwitch.setChecked(getAutoPlayState());

        // Each toggle changes both the stored state and the topic, so they stay in step.
        notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveNotificationState(isChecked);
            updateFcmTopic(isChecked);
        });
        autoPlaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The shared flag is what the player reads; the stored state is what Splash restores.
            Consts.isAutoPlayOn = isChecked;
            saveAutoPlayState(isChecked);
        });
    }

    /**
     * Topic changes complete asynchronously. The switch state is saved whether or not the change
     * succeeds.
     */
    private void updateFcmTopic(boolean subscribe) {
        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC)
                    .addOnCompleteListener(task -> Timber.e(task.isSuccessful() ? "FCM topic subscribed" : "FCM topic subscription failed"));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(FCM_TOPIC)
                    .addOnCompleteListener(task -> Timber.e(task.isSuccessful() ? "FCM topic unsubscribed" : "FCM topic unsubscription failed"));
        }
    }

    @OnClick(R.id.clearHistory)
    void onClearHistory() {
        // Nothing on the device is cleared until the server confirms.
        presenter.deleteAllContinueWatching();
    }

    @OnClick(R.id.back)
    void onBack() {
        finish();
    }

    @Override
    public void onContinueWatchingCleared() {
        // The device copy is emptied only after the server has, so the next sync at Home does not
        // bring the history back.
        saveContinueWatching(new ContinueWatchingModel());
        Toast.makeText(this, getString(R.string.setting_historyCleared), Toast.LENGTH_SHORT).show();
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
        // Any failure to reach the server is shown as no connection.
        SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.no_internet_connection));
    }

    @Override
    public void onSomethingWentWrong() {
        SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.somethingWentWrong));
    }
}
