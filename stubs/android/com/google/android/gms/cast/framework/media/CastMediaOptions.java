// Stand-in for Google Cast's CastMediaOptions (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. Nothing reads the
// options back, so its Builder keeps none of them.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {

    public static class Builder {

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions();
        }
    }
}
