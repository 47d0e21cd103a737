/*
 * Adapts ApplicationModule.getDramaTimeApiClient to Dagger's Factory. get() delegates to the
 * static proxy, which calls the module and rejects null.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.data.network.AppApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetDramaTimeApiClientFactory
    implements Factory<AppApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_GetDramaTimeApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppApiClient get() {
    return proxyGetDramaTimeApiClient(module);
  }

  public static ApplicationModule_GetDramaTimeApiClientFactory create(ApplicationModule module) {
    return new ApplicationModule_GetDramaTimeApiClientFactory(module);
  }

  /**
   * Static, so a caller that already holds a module instance can use it without building a
   * factory. A null from getDramaTimeApiClient becomes an immediate NullPointerException carrying
   * this message.
   */
  public static AppApiClient proxyGetDramaTimeApiClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.getDramaTimeApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
