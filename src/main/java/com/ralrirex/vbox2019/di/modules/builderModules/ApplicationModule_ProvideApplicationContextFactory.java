/*
 * Supplies the @ApplicationContext Context. Each get() asks vboxProvider for the application,
 * passes it to provideApplicationContext, and fails with NullPointerException if null comes back.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import android.content.Context;

import com.ralrirex.vbox2019.application.Vbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory
    implements Factory<Context> {
  private final ApplicationModule module;
  /**
   * Held as a Provider and resolved only inside get(), so creating this factory does not need the
   * Vbox instance yet.
   */
  private final Provider<Vbox> vboxProvider;

  public ApplicationModule_ProvideApplicationContextFactory(
      ApplicationModule module, Provider<Vbox> vboxProvider) {
    this.module = module;
    this.vboxProvider = vboxProvider;
  }

  @Override
  public Context get() {
    return proxyProvideApplicationContext(module, vboxProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(
      ApplicationModule module, Provider<Vbox> vboxProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, vboxProvider);
  }

  /**
   * A caller that already has both the module and the application can use this directly and skip
   * the factory and the provider lookup.
   */
  public static Context proxyProvideApplicationContext(ApplicationModule instance, Vbox application) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
