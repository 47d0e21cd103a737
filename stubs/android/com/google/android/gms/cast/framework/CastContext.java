// Stand-in for Google Cast's CastContext (play-services-cast-framework), because the Cast framework
// needs Play services and a cast device, which cannot exist here (the real getSharedInstance
// throws). One shared instance; it finds no cast device, so the state stays NOT_CONNECTED until a
// test calls getSessionManager().startSessionForTest().
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {

    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int castState = CastState.NOT_CONNECTED;

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) sharedInstance = new CastContext();
        return sharedInstance;
    }

    /**
     * Test hook: drops the shared instance with its session and listeners, so the next
     * getSharedInstance starts afresh (not connected, no listeners).
     */
    public static synchronized void resetForTest() {
        sharedInstance = null;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener != null && !castStateListeners.contains(listener)) castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    void setCastState(int state) {
        if (state == castState) return;
        castState = state;
        for (CastStateListener l : new ArrayList<>(castStateListeners)) l.onCastStateChanged(state);
    }
}
