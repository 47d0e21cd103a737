/*
 * Restarts a failed player once the network returns. setPlayerFragment links the fragment, which
 * must be set before a broadcast arrives. Each broadcast with extras is re-sent as a copy, and if
 * the device is connected and the fragment has flagged an error, its player is released and
 * rebuilt for the URL it was playing.
 */
package com.ralrirex.vbox2019.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.ralrirex.vbox2019.utils.CommonUtils;

public class PlayerNetworkReceiver extends BroadcastReceiver {


    PlayerFragment playerFragment;

    public void setPlayerFragment(PlayerFragment playerFragment){
        this.playerFragment= playerFragment;

    }
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getExtras() != null) {
            Intent i = new Intent();
            i.putExtras(intent.getExtras());
            context.sendBroadcast(i);

            boolean isConnected = CommonUtils.isNetworkConnected(context);
            // A connectivity change during error-free playback leaves the player alone.
            if (isConnected && playerFragment.isErrorOccured) {
                // The old player is released before a new one is built, so two players never exist
                // together.
                playerFragment.releasePlayer();
                playerFragment.setPlayer(playerFragment.currentPlayingUrl);

            } else if (intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {

            }
        }
    }
}
