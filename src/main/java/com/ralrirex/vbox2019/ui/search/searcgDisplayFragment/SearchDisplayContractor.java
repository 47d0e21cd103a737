/*
 * Sets out the two roles of the paged search results screen: the presenter is asked for the next
 * page of a query, and the view supplies the user's telco and takes the appended results.
 */
package com.ralrirex.vbox2019.ui.search.searcgDisplayFragment;

import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

import java.util.ArrayList;

public interface SearchDisplayContractor {


    interface SearchDisplayView extends BaseMvpView{
        /**
         * The presenter sends this value with every further-page request.
         */
        Telco getUserTelco();
        void setMoreData(ArrayList<VideoModel> arrayList);
    }

    interface SearcDisplayPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
     void getMoreSearchData(String query);
    }
}
