/*
 * Defines the contract between the new-releases screen and its presenter. The presenter builds
 * adapters, layout managers and spacing decorations and pushes them to the view. The view supplies
 * the image request managers and the user's telco, which go into requests and adapters. Loading
 * runs from category names to paged content for one selected category.
 */
package com.ralrirex.vbox2019.ui.newReleases;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.newReleases.NewReleaseNameModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.ralrirex.vbox2019.ui.newReleases.adapter.NewReleaseCategorySelectionAdapter;
import com.ralrirex.vbox2019.utils.SpacesItemDecoration;

public interface NewReleasesContractor {
    interface NewReleaseView extends BaseMvpView {

        void setHeaderData(VideoModel videoModel, CellType cellType);

        void setAdapter(GeneralCategoryAdapter generalCategoryAdapter, RecyclerView.LayoutManager manager, SpacesItemDecoration itemDecoration);

        void setNameList(NewReleaseCategorySelectionAdapter adapter, LinearLayoutManager manager, NewReleaseNameModel nameModel);

        /**
         * Tells the view whether another page may exist, so it can decide whether to ask for more.
         */
        void setMoreData(Boolean hasMore);

        RequestManager getRequestManger();

        RequestManager getSquareRequestManger();

        Telco getUserTelco();

        void showProgressLoader();
    }

    interface NewReleasePresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {

        void getNewReleaseContent(NewReleaseNameModel newReleaseNameModel);

        /**
         * Clears paging state so the next content request starts again from the first page.
         */
        void resetPage();

        void categoryChanged(NewReleaseNameModel category);

        void getListNames(BrowseCategoryModel browseCategoryModel);
    }
}
