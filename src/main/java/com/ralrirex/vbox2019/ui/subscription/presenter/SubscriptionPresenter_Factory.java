/*
 * Supplies SubscriptionPresenter instances to Dagger. One shared factory instance holds no state
 * that depends on T, so create() casts it to any view type. Both get() and
 * newSubscriptionPresenter() build a fresh presenter on each call.
 */
package com.ralrirex.vbox2019.ui.subscription.presenter;

import com.ralrirex.vbox2019.ui.subscription.SubscriptionContractor;

import dagger.internal.Factory;

public final class SubscriptionPresenter_Factory<T extends SubscriptionContractor.SubscriptionView>
        implements Factory<SubscriptionPresenter<T>> {
  private static final SubscriptionPresenter_Factory<?> INSTANCE = new SubscriptionPresenter_Factory<>();

  @Override
  public SubscriptionPresenter<T> get() {
    return new SubscriptionPresenter<T>();
  }

  @SuppressWarnings("unchecked")
  public static <T extends SubscriptionContractor.SubscriptionView> SubscriptionPresenter_Factory<T> create() {
    return (SubscriptionPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends SubscriptionContractor.SubscriptionView> SubscriptionPresenter<T> newSubscriptionPresenter() {
    return new SubscriptionPresenter<T>();
  }
}
