// Stand-in for Google Cast's SessionManagerListener (play-services-cast-framework), because the
// Cast framework needs Play services and a cast device, which cannot exist here. SessionManager
// calls these four; a session is never resumed, suspended or failed here.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {

    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);
}
