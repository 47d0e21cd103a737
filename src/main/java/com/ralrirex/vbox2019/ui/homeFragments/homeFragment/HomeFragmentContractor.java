/*
 * Defines the home screen's view and presenter roles: the view supplies the user's Telco and
 * receives parsed content, while the presenter loads pages and tracks paging.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment;

import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

import java.util.ArrayList;

public interface HomeFragmentContractor {

    interface HomeFragmentView extends BaseMvpView {

        /**
         * Read by the presenter for each home data request.
         */
        Telco getUserTelco();

        void setFragments(ArrayList<Object> fragments);
    }

    interface HomeFragmentPresenter<V extends BaseMvpView> extends BaseMvpPresenter<V> {

        void fetchHomeData();

        void refreshMasterData();

        /**
         * The last requested page number; 0 before any fetch or after refreshMasterData.
         */
        int getPageNum();

        int getPerPage();

    }
}
