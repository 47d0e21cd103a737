// Stand-in for Google Cast's OptionsProvider (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. The app implements it
// (CastOptionsProvider, named in the manifest); this stand-in never calls it.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {

    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
