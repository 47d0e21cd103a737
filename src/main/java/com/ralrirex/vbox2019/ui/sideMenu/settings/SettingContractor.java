package com.ralrirex.vbox2019.ui.sideMenu.settings;

import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

/**
 * Contract between the settings screen and its presenter; the view supplies device and carrier
 * data, the presenter clears the continue-watching history on the server.
 */
public interface SettingContractor {

    interface SettingView extends BaseMvpView {

        void showLoader();

        void hideLoader();

        String getUdid();

        Telco getTelco();

        /**
         * Called once the server has removed the whole history, so the view can clear the device
         * copy too.
         */
        void onContinueWatchingCleared();
    }

    /**
     * The presenter reports through showLoader, then hideLoader, then one of
     * onContinueWatchingCleared, onSomethingWentWrong or onError.
     */
    interface SettingPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {

        void deleteAllContinueWatching();
    }
}
