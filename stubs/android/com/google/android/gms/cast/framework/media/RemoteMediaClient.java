// Stand-in for Google Cast's RemoteMediaClient (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. Belongs to a test's
// connected CastSession: load() records the request (getMediaInfo returns its media) and tells the
// registered callbacks that status and metadata changed.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    public abstract static class Callback {

        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaLoadRequestData lastLoadRequest;

    /** Made by CastSession only. */
    public RemoteMediaClient() {
    }

    public void load(MediaLoadRequestData request) {
        lastLoadRequest = request;
        for (Callback c : new ArrayList<>(callbacks)) c.onStatusUpdated();
        for (Callback c : new ArrayList<>(callbacks)) c.onMetadataUpdated();
    }

    /** The media of the last load, or null before any. */
    public MediaInfo getMediaInfo() {
        return lastLoadRequest != null ? lastLoadRequest.getMediaInfo() : null;
    }

    /** Test hook: the last request given to load(), or null before any. */
    public MediaLoadRequestData getLastLoadRequestForTest() {
        return lastLoadRequest;
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }
}
