/*
 * Supplies the unqualified RequestManager. Each get() takes a Context from contextProvider, hands
 * it to provideGlide, and rejects a null result.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGlideFactory
    implements Factory<RequestManager> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGlideFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return proxyProvideGlide(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideGlideFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGlideFactory(module, contextProvider);
  }

  /**
   * Runs provideGlide once per call. The result is checked for null, so a missing manager fails
   * here instead of at the injection site.
   */
  public static RequestManager proxyProvideGlide(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGlide(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
