// Stand-in for Google Cast's SessionManager (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. No device is ever
// found, so there is no session until a test calls startSessionForTest().
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    private final CastContext castContext;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;
    private int sessionCount;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    /** The connected session, or null while not connected. */
    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null || sessionClass != CastSession.class) return;
        if (!listeners.contains(listener)) listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /**
     * Ends the current session, if any. With no real receiver there is nothing more to stop, so
     * stopCasting changes nothing here.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) return;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnding(session);
        session.setConnected(false);
        currentSession = null;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnded(session, 0);
        castContext.setCastState(CastState.NOT_CONNECTED);
    }

    /**
     * Test hook: connects to a pretend cast device. Listeners hear onSessionStarting and
     * onSessionStarted, and the cast state becomes CONNECTED. Returns the connected session (the
     * current one if already connected).
     */
    public CastSession startSessionForTest() {
        if (currentSession != null) return currentSession;
        CastSession session = new CastSession();
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarting(session);
        session.setConnected(true);
        currentSession = session;
        String sessionId = "test-session-" + (++sessionCount);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarted(session, sessionId);
        castContext.setCastState(CastState.CONNECTED);
        return session;
    }
}
