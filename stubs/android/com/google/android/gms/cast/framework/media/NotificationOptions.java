// Stand-in for Google Cast's NotificationOptions (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. With no cast session no
// media notification is ever shown, so its Builder keeps nothing.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {

    public static class Builder {

        public Builder setTargetActivityClassName(String targetActivityClassName) {
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
