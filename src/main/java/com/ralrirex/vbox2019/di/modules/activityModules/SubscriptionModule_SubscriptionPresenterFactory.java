/*
 * Adapts SubscriptionModule into a SubscriptionPresenter provider. Each get() runs the module's
 * subscriptionPresenter through the static proxy, so callers receive a new presenter per call.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.subscription.presenter.SubscriptionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_SubscriptionPresenterFactory
    implements Factory<SubscriptionPresenter> {
  private final SubscriptionModule module;

  public SubscriptionModule_SubscriptionPresenterFactory(SubscriptionModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionPresenter get() {
    return proxySubscriptionPresenter(module);
  }

  /**
   * Only wraps the module; construction waits for get().
   */
  public static SubscriptionModule_SubscriptionPresenterFactory create(SubscriptionModule module) {
    return new SubscriptionModule_SubscriptionPresenterFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException carrying this message.
   */
  public static SubscriptionPresenter proxySubscriptionPresenter(SubscriptionModule instance) {
    return Preconditions.checkNotNull(
        instance.subscriptionPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
