/*
 * Holds the view, API client and context a presenter receives through the contract's setters, and
 * hands them to subclasses through getters. The view reference is null until attachView runs and
 * again after detachView, so subclasses have to check it before updating a screen that may have
 * closed.
 */
package com.ralrirex.vbox2019.ui.base;

import android.content.Context;

import com.ralrirex.vbox2019.data.network.AppApiClient;

public class BasePresenter<T extends BaseMvpView> implements BaseMvpPresenter<T> {
    private T mvpView;
    private AppApiClient appApiClient;
    private Context context;

    @Override
    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void provideApiClient(AppApiClient appApiClient) {
        this.appApiClient = appApiClient;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    @Override
    public void provideContext(Context context) {
        this.context = context;
    }

    public T getMvpView() {
        return mvpView;
    }

    public AppApiClient getAppApiClient() {
        return appApiClient;
    }

    public Context getContext() {
        return context;
    }
}
