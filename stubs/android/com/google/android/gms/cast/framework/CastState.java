// Stand-in for Google Cast's CastState (play-services-cast-framework), because the Cast framework
// needs Play services and a cast device, which cannot exist here.
package com.google.android.gms.cast.framework;

public final class CastState {

    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTED = 4;

    private CastState() {
    }
}
