// Stand-in for Google Cast's UIController (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. UIMediaController calls
// onMediaStatusUpdated on the controllers bound to it.
package com.google.android.gms.cast.framework.media.uicontroller;

public abstract class UIController {

    public void onMediaStatusUpdated() {
    }
}
