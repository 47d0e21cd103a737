// Stand-in for Google Cast's UIMediaController (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. Follows the shared
// CastContext's sessions: active while a session is connected, and tells its bound UIControllers
// about media status changes (session start/end and every status update of the session's
// RemoteMediaClient).
package com.google.android.gms.cast.framework.media.uicontroller;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

public class UIMediaController {

    private final SessionManager sessionManager;
    private final List<UIController> controllers = new ArrayList<>();
    private RemoteMediaClient remoteMediaClient;

    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            notifyControllers();
        }
    };

    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            attach(session);
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            attach(null);
        }
    };

    public UIMediaController(Activity activity) {
        sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null) attach(session);
    }

    public void bindViewToUIController(View view, UIController controller) {
        controllers.add(controller);
        if (remoteMediaClient != null) controller.onMediaStatusUpdated();
    }

    /** True while a cast session is connected. */
    public boolean isActive() {
        return remoteMediaClient != null;
    }

    /** Stops following the sessions. */
    public void dispose() {
        sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        attach(null);
        controllers.clear();
    }

    private void attach(CastSession session) {
        if (remoteMediaClient != null) remoteMediaClient.unregisterCallback(statusCallback);
        remoteMediaClient = session != null ? session.getRemoteMediaClient() : null;
        if (remoteMediaClient != null) remoteMediaClient.registerCallback(statusCallback);
        notifyControllers();
    }

    private void notifyControllers() {
        for (UIController c : new ArrayList<>(controllers)) c.onMediaStatusUpdated();
    }
}
