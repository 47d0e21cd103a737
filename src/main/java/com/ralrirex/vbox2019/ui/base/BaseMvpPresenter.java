/*
 * Presenter contract: attach a view, receive the API client and context, and later detach the
 * view.
 */
package com.ralrirex.vbox2019.ui.base;

import android.content.Context;

import com.ralrirex.vbox2019.data.network.AppApiClient;

public interface BaseMvpPresenter<T extends BaseMvpView>{
    void attachView(T mvpView);
    void provideApiClient(AppApiClient appApiClient);
    void provideContext(Context context);
    void detachView();
}
