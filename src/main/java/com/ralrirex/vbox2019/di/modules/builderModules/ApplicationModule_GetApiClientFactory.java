/*
 * Adapts ApplicationModule.getApiClient to Dagger's Factory: get() calls the module method through
 * the static proxy and turns a null result into a NullPointerException with a fixed message.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.data.network.AppApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetApiClientFactory implements Factory<AppApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_GetApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppApiClient get() {
    return proxyGetApiClient(module);
  }

  public static ApplicationModule_GetApiClientFactory create(ApplicationModule module) {
    return new ApplicationModule_GetApiClientFactory(module);
  }

  public static AppApiClient proxyGetApiClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.getApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
