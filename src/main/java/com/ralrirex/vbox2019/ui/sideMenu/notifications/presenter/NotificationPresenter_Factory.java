/*
 * Supplies NotificationPresenter instances for dependency injection. get and
 * newNotificationPresenter each build a fresh presenter with the no-argument constructor. create
 * returns one shared factory object cast to the caller's view type, which works because the
 * factory holds no type-specific state.
 */
package com.ralrirex.vbox2019.ui.sideMenu.notifications.presenter;

import com.ralrirex.vbox2019.ui.sideMenu.notifications.NotificationContractor;

import dagger.internal.Factory;

public final class NotificationPresenter_Factory<T extends NotificationContractor.NotificationView>
    implements Factory<NotificationPresenter<T>> {
  private static final NotificationPresenter_Factory INSTANCE = new NotificationPresenter_Factory();

  @SuppressWarnings("unchecked")
  @Override
  public NotificationPresenter<T> get() {
    return new NotificationPresenter<T>();
  }

  public static <T extends NotificationContractor.NotificationView> NotificationPresenter_Factory<T> create() {
    return (NotificationPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends NotificationContractor.NotificationView> NotificationPresenter<T> newNotificationPresenter() {
    return new NotificationPresenter<T>();
  }
}
