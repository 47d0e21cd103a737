// Stand-in for Google Cast's CastSession (play-services-cast-framework), because the Cast framework
// needs Play services and a cast device, which cannot exist here. Only
// SessionManager.startSessionForTest() creates one; its RemoteMediaClient records what it loads.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {

    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession() {
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
