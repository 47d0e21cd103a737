/*
 * Adapts NotificationActivityModule into a NotificationPresenter provider. Each get() goes through
 * the static proxy to the module, so every call returns a new presenter and nothing is cached
 * here.
 */
package com.ralrirex.vbox2019.di.modules.activityModules;

import com.ralrirex.vbox2019.ui.sideMenu.notifications.presenter.NotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationActivityModule_NotificationPresenterFactory implements Factory<NotificationPresenter> {
  private final NotificationActivityModule module;

  public NotificationActivityModule_NotificationPresenterFactory(NotificationActivityModule module) {
    this.module = module;
  }

  @Override
  public NotificationPresenter get() {
    return proxyNotificationPresenter(module);
  }

  public static NotificationActivityModule_NotificationPresenterFactory create(
      NotificationActivityModule module) {
    // Static factory method that only wraps the given module; no presenter is built until get()
    // runs.
    return new NotificationActivityModule_NotificationPresenterFactory(module);
  }

  /**
   * Fails with NullPointerException and this message if the module returns null.
   */
  public static NotificationPresenter proxyNotificationPresenter(NotificationActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.notificationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
