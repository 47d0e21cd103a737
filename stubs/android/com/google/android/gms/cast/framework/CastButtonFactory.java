// Stand-in for Google Cast's CastButtonFactory (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. The button is left
// without a cast route selector, so it finds no route.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
