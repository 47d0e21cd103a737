/*
 * Declares the splash screen contract: the presenter runs the start-up request, while the view
 * supplies device id and telco, loads remote price points, and receives the start-up data.
 */
package com.ralrirex.vbox2019.ui.splash;

import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

public interface SplashContractor {

    interface SplashView extends BaseMvpView {

        void setAppStartData(Appstart response);

        String getUdid();

        Telco getTelco();

        void getPricePointsFromFireBase();
    }

    interface SplashPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {

        void doAppStart();
    }
}
