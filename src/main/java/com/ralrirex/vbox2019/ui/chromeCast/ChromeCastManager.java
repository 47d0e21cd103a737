/*
 * Wraps the shared Cast context for one activity. The constructor fetches the context and any
 * current session, then registers a cast state listener that records the connection state and
 * posts a disconnect event on the EventBus whenever the device is not connected. The activity must
 * call onPause and onResume to remove and re-add that listener. The session getters re-read the
 * current session from the session manager on each call and cache it in mCastSession. The media
 * helpers read the video id and device udid from the metadata of whatever is playing on the
 * receiver, falling back to 0 or an empty string.
 */
package com.ralrirex.vbox2019.ui.chromeCast;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.chromeCast.ChromeCastEnum;
import com.ralrirex.vbox2019.data.models.chromeCast.ChromeCastModel;
import com.ralrirex.vbox2019.utils.Consts;

import org.greenrobot.eventbus.EventBus;

public class ChromeCastManager {

    public SessionManagerListener<CastSession> mSessionManagerListener;
    public CastContext mCastContext;
    public CastSession mCastSession;
    public SessionManager mSessionManager;
    private Activity activity;
    private CastStateListener mCastStateListener;
    /**
     * Written only by the cast state listener registered in setupCastListener.
     */
    private Boolean isConnected = false;

    public ChromeCastManager(Activity activity) {
        this.activity = activity;
        initChromeCast();

    }

    /**
     * The context has to be fetched before setupCastListener, which registers on it; the session
     * read here may be null when nothing is casting.
     */
    private void initChromeCast() {
        mCastContext = CastContext.getSharedInstance(activity);
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        setupCastListener();
    }

    private void setupCastListener() {
        // Stored in mCastStateListener, so onPause removes it from the shared cast context and
        // onResume adds it back; the activity calls both.
        mCastStateListener = (int state) -> {
            if (state == CastState.CONNECTED) {
                isConnected = true;
            } else {
                isConnected = false;
                // Without a connected device the cast overlays go (HomeActivity hides them).
                EventBus.getDefault().post(new ChromeCastModel(null, ChromeCastEnum.videoDisconneted));
            }
        };
        mCastContext.addCastStateListener(mCastStateListener);
    }

    public void onResume() {
        // mSessionManagerListener is never assigned, so only the cast state listener comes back.
        if (null != mCastContext && null != mCastStateListener) {

            mCastContext.addCastStateListener(mCastStateListener);
            if (mSessionManagerListener != null) mCastContext.getSessionManager()
                    .addSessionManagerListener(
                            mSessionManagerListener, CastSession.class);
            if (mCastSession == null) {
                mCastSession = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
            }
        }
    }

    public void onPause() {
        // Guards on the same pair as onResume, so a manager missing its context or listener does
        // nothing.
        if (mCastContext != null && mCastStateListener != null) {
            mCastContext.removeCastStateListener(mCastStateListener);
            if (mSessionManagerListener != null) mCastContext.getSessionManager()
                    .removeSessionManagerListener(
                            mSessionManagerListener, CastSession.class);
        }
    }

    /**
     * Returns the current session; null when no Cast context or no session.
     */
    public CastSession getCurrentCastSession() {
        if (mCastContext == null) {
            return null;
        }
        // Each call asks the session manager again, so the cached mCastSession follows sessions
        // that started or ended since the last call.
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        return mCastSession;

    }

    public Boolean isSessionConected() {
        // Both calls refresh the session; a null session yields false instead of throwing.
        return (getCurrentCastSession() != null && getCurrentCastSession().isConnected());
    }

    public RemoteMediaClient getRemoteMediaClient() {
        // Reads mCastSession right after getCurrentCastSession has refreshed it, so the client
        // belongs to the current session; otherwise null is returned.
        return getCurrentCastSession() != null ? mCastSession.getRemoteMediaClient() : null;
    }

    public int getPlayingVideoId() {
        int id = 0;
        try {
            // With no session, the null remote client throws here, and so does missing media info;
            // the exception is printed and the default 0 is returned. Null metadata also gives 0.
            id = getRemoteMediaClient().getMediaInfo().getMetadata() != null
                    ? getRemoteMediaClient().getMediaInfo().getMetadata().getInt("video_id") : id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public String getCastingDeviceUDID() {
        String udid = "";
        try {
            // Same lookup as getPlayingVideoId, with the empty string as the fallback for no
            // session, no media or no metadata.
            udid = getRemoteMediaClient().getMediaInfo().getMetadata() != null
                    ? getRemoteMediaClient().getMediaInfo().getMetadata().getString("udid") : udid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return udid;
    }

    public CastContext getCastContext() {
        return mCastContext;
    }

    public void onApplicationConnected(CastSession castSession) {
        Toast.makeText(activity, activity.getString(R.string.chromecastConnected), Toast.LENGTH_SHORT).show();
        // Caches the session handed in by the caller, so later reads of mCastSession use it until
        // the next refresh.
        mCastSession = castSession;
    }

    public void onApplicationDisconnected() {
        // Sets the shared flag before the listeners are removed; onPause then stops cast state
        // events until onResume registers the listener again.
        Consts.allowChromeCastHandleCallback = true;
        onPause();
        Toast.makeText(activity, activity.getString(R.string.chromecastDisonnected), Toast.LENGTH_SHORT).show();
    }

}
