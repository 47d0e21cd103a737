// Stand-in for Google Cast's Session (play-services-cast-framework), because the Cast framework
// needs Play services and a cast device, which cannot exist here.
package com.google.android.gms.cast.framework;

public abstract class Session {

    private boolean connected;

    Session() {
    }

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
