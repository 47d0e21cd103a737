// Stand-in for Google Cast's MiniControllerFragment (play-services-cast-framework), because the
// Cast framework needs Play services and a cast device, which cannot exist here. Usable in a
// <fragment> tag. Its view is a row holding the three button ImageViews it hands out, as the real
// one's layout holds them. The fragment's view is shown only while a cast session is connected,
// and GONE otherwise.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public class MiniControllerFragment extends Fragment {

    private static final int BUTTON_COUNT = 3;

    private ImageView[] buttons;
    private UIMediaController uiMediaController;
    private SessionManager sessionManager;

    private final SessionManagerListener<CastSession> visibilityListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            updateVisibility();
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            updateVisibility();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiMediaController = new UIMediaController(requireActivity());
        sessionManager = CastContext.getSharedInstance(requireContext()).getSessionManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buttons = new ImageView[BUTTON_COUNT];
        LinearLayout root = new LinearLayout(inflater.getContext());
        for (int i = 0; i < BUTTON_COUNT; i++) {
            // These are plain ImageViews with no image and no action. Cast's fragment fills its
            // slots from the castControlButtons attribute and binds them to playback.
            buttons[i] = new ImageView(inflater.getContext());
            root.addView(buttons[i]);
        }
        root.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        sessionManager.addSessionManagerListener(visibilityListener, CastSession.class);
        updateVisibility();
    }

    @Override
    public void onStop() {
        sessionManager.removeSessionManagerListener(visibilityListener, CastSession.class);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        uiMediaController.dispose();
        super.onDestroy();
    }

    /** The button in slot 0..2, once the view is created. */
    public ImageView getButtonImageViewAt(int slotIndex) {
        return buttons[slotIndex];
    }

    public UIMediaController getUIMediaController() {
        return uiMediaController;
    }

    private void updateVisibility() {
        View view = getView();
        if (view == null) return;
        CastSession session = sessionManager.getCurrentCastSession();
        view.setVisibility(session != null && session.isConnected() ? View.VISIBLE : View.GONE);
    }
}
