// Stand-in for Google Cast's CastStateListener (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. CastContext calls it
// with a CastState value whenever the state changes.
package com.google.android.gms.cast.framework;

public interface CastStateListener {

    void onCastStateChanged(int newState);
}
