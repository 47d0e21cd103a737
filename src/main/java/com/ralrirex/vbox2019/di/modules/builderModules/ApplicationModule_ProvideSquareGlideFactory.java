/*
 * Adapts the module's provideSquareGlide method into a Dagger Factory of Glide RequestManager.
 * get() takes a Context from the supplied provider and passes it, with the module instance, to the
 * static proxy, which calls the module method and rejects a null result.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSquareGlideFactory implements Factory<RequestManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSquareGlideFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    // The module method runs on every get(), because this class keeps no RequestManager of its
    // own.
    return proxyProvideSquareGlide(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSquareGlideFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSquareGlideFactory(module, contextProvider);
  }

  public static RequestManager proxyProvideSquareGlide(ApplicationModule instance,
      Context context) {
    // If provideSquareGlide returns null, this throws NullPointerException with the given message,
    // so callers never receive a null RequestManager.
    return Preconditions.checkNotNull(instance.provideSquareGlide(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
