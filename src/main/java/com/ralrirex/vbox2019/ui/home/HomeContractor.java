/*
 * Defines the MVP contract for the home screen. The view exposes pager and tab setup, its fragment
 * manager, the device udid and telco used in requests, and a sink for continue-watching videos,
 * while the presenter drives setup and fetches that list from the server.
 */
package com.ralrirex.vbox2019.ui.home;

import androidx.fragment.app.FragmentManager;

import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.home.adapter.HomeFragmentsAdapter;

import java.util.ArrayList;

public interface HomeContractor {

    interface HomeView extends BaseMvpView
    {
        void setHomePagerAdapter(HomeFragmentsAdapter fragmentsAdapter);

        void setBottomTabs(int layout);

        void createTabIcons();

        FragmentManager getFragmentManger();

        void setContinueWatching(ArrayList<VideoModel> videoModels);

        String getUdid();

        Telco getTelco();
    }

    /**
     * setUp builds the pager and tabs through the view; fetchContinueWatchingFromServer fills
     * setContinueWatching asynchronously.
     */
    interface HomePresenter<T extends BaseMvpView>  extends BaseMvpPresenter<T> {

        void setUp();

        void fetchContinueWatchingFromServer();
    }

}
