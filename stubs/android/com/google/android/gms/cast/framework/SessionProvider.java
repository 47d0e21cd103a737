// Stand-in for Google Cast's SessionProvider (play-services-cast-framework), because the Cast
// framework needs Play services and a cast device, which cannot exist here. Only named as a type
// (OptionsProvider.getAdditionalSessionProviders).
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
