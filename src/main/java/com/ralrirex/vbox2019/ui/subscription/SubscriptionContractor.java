/*
 * Declares the subscription screen contract: the view supplies device id, chosen telco and phone
 * number and shows loading, PIN confirmation and errors, while the presenter sends, resends and
 * confirms a PIN and preloads home data with a given API client.
 */
package com.ralrirex.vbox2019.ui.subscription;

import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

public interface SubscriptionContractor {

    interface SubscriptionView extends BaseMvpView {

        String getUdid();

        Telco getSelectedTelco();

        String getPhoneNumber();

        void showLoader();

        void hideLoader();

        void showConfirmPinScreen();

        void someThingWentWrong(String message);

        void setConfirmPinResponse(Appstart response);
        void setResendPinResponse();

    }

    interface SubscriptionPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void confirmPin(String pin);
        void resendPin();
        void sendPin();
        void getHomeScreenDataForCache(AppApiClient appApiClient);
    }
}
