/*
 * Declares the MVP contract for the notifications screen. The presenter is asked for notifications
 * with a Glide RequestManager, and the view receives a ready NotificationAdapter plus the
 * LinearLayoutManager to show it with.
 */
package com.ralrirex.vbox2019.ui.sideMenu.notifications;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.adapter.NotificationAdapter;

public interface NotificationContractor {

    interface NotificationView extends BaseMvpView {
        void setAdapter(NotificationAdapter notificationAdapter , LinearLayoutManager linearLayoutManager);

    }

    interface NotificationPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getNotifications(RequestManager requestManager);
    }
}
