/*
 * Fetches notifications through the API client held by the base presenter, keeps only those that
 * carry a video, and gives the view a ready adapter with a vertical layout manager. The view,
 * context and API client must already be set on the base presenter when getNotifications runs.
 * Each reply ends in at most one view call: setAdapter, onSomethingWentWrong or onError.
 */
package com.ralrirex.vbox2019.ui.sideMenu.notifications.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.notifications.NotificationMainModel;
import com.ralrirex.vbox2019.data.models.notifications.NotificationModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.NotificationContractor;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.adapter.NotificationAdapter;
import com.ralrirex.vbox2019.utils.Consts;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenter<T extends NotificationContractor.NotificationView> extends BasePresenter<T>
        implements NotificationContractor.NotificationPresenter<T> {

    @Inject
    public NotificationPresenter() {
    }

    @Override
    public void getNotifications(final RequestManager requestManager) {
        // The request runs asynchronously; a callback that arrives after the view has been
        // detached (the screen closed) does nothing.
        getAppApiClient().getNotifications(Consts.PROJECT_ID_DRAMATIME, Consts.PROJECT_SECRET_DRAMATIME).enqueue(new Callback<NotificationMainModel>() {
            @Override
            public void onResponse(Call<NotificationMainModel> call, Response<NotificationMainModel> response) {
                if (getMvpView() == null) return;
                // Data counts only when the HTTP reply succeeded, the body exists, its status is 1
                // and its list is present; any other status, even on a 2xx reply, goes to
                // onSomethingWentWrong.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1 && response.body().getNotificationModels() != null) {
                    // If every entry lacks a video, the view still gets an adapter, just an empty
                    // one, and shows its empty-state text.
                    NotificationAdapter adapter = new NotificationAdapter(requestManager, getNotificationsWithVideoObject(response.body().getNotificationModels()));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    getMvpView().setAdapter(adapter, layoutManager);
                } else {
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<NotificationMainModel> call, Throwable t) {
                if (getMvpView() != null) getMvpView().onError();
            }
        });
    }



    /**
     * Returns a new list in input order and leaves the argument unchanged; e.g. three entries
     * where only the second has no video give a two-entry list. The argument must not be null; the
     * caller checks this before calling.
     */
    private ArrayList<NotificationModel> getNotificationsWithVideoObject(ArrayList<NotificationModel> notificationModels)
    {
        ArrayList<NotificationModel> models = new ArrayList<>();
        for (NotificationModel notificationModel : notificationModels)
        {
            if(notificationModel.getVideoModel() !=null)
            {
                models.add(notificationModel);
            }
        }
        return models;
    }

}
