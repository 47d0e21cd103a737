/*
 * Player MVP contract: the presenter saves a video to the server or removes it, and the view
 * supplies a Telco value and the Udid string.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment;

import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

public interface PlayerContractor {


    interface PlayerPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void saveVideoOnServer(VideoModel videoModel);
        void removeVideoFromServer(VideoModel videoModel);
    }


    interface PlayerView extends BaseMvpView {
        Telco getTelco();
        String getUdid();
    }


}
