/*
 * Resumes the splash start-up once the network is available. setPresenter must supply the splash
 * presenter before a broadcast arrives. Each broadcast carrying extras is re-sent as a copy, then
 * doAppStart runs if the device is connected.
 */
package com.ralrirex.vbox2019.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ralrirex.vbox2019.ui.splash.SplashContractor;
import com.ralrirex.vbox2019.utils.CommonUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {


    /**
     * Used without a null check in onReceive.
     */
    SplashContractor.SplashPresenter<SplashContractor.SplashView> mPresenter;

    public void setPresenter(SplashContractor.SplashPresenter<SplashContractor.SplashView> mPresenter){
        this.mPresenter =mPresenter;

    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            Intent i = new Intent();
            i.putExtras(intent.getExtras());
            context.sendBroadcast(i);
            boolean isConnected = CommonUtils.isNetworkConnected(context);
            if (isConnected) {
                // Called on each qualifying broadcast while connected, not just the first.
                mPresenter.doAppStart();
            } else if (intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {

            }
        }
    }
}
