// Stand-in for Google Cast's CastOptions (play-services-cast-framework), because the Cast framework
// needs Play services and a cast device, which cannot exist here. Nothing reads the options back,
// so its Builder keeps none of them.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public class CastOptions {

    public static class Builder {

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            return this;
        }

        public CastOptions build() {
            return new CastOptions();
        }
    }
}
