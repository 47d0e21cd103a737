// Stand-in for Google Cast's SessionManagerListener (play-services-cast-framework), because the
// Cast framework needs Play services and a cast device, which cannot exist here. SessionManager
// calls the first four; a session is never resumed, suspended or failed here, so the rest are
// never called.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {

    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);

    default void onSessionStartFailed(T session, int error) {
    }

    default void onSessionResuming(T session, String sessionId) {
    }

    default void onSessionResumed(T session, boolean wasSuspended) {
    }

    default void onSessionResumeFailed(T session, int error) {
    }

    default void onSessionSuspended(T session, int reason) {
    }
}
