/*
 * Supplies the Cast framework's options: a media notification that opens HomeActivity when tapped,
 * ExpandedControlsActivity as the expanded controller, and the receiver application id the sender
 * connects to. No additional session providers are offered.
 */
package com.ralrirex.vbox2019.ui.chromeCast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {

        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(HomeActivity.class.getName())
                .build();

        // The notification options take effect only through these media options, which are what
        // the CastOptions builder receives.
        CastMediaOptions castMediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId("CC1AD845")
                .setCastMediaOptions(castMediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null supplies no extra session providers.
        return null;
    }
}
