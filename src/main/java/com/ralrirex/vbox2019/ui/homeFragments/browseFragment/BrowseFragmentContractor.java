/*
 * Defines the contract between the browse screen and its presenter. The view exposes a cached
 * browse model and the user's telco, and it accepts a ready adapter, a layout manager and a
 * new-release item. The presenter fetches categories using a Glide RequestManager for image
 * loading.
 */
package com.ralrirex.vbox2019.ui.homeFragments.browseFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;
import com.ralrirex.vbox2019.data.models.browse.BrowseFragmentModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.adapter.BrowseCategoriesAdapter;

public interface BrowseFragmentContractor {

    interface BrowseView extends BaseMvpView {
        void setCategories(BrowseCategoriesAdapter adapter, LinearLayoutManager layoutManager);

        /**
         * BrowsePresenter treats a null result as "no cache" and shows nothing until the network
         * call returns.
         */
        BrowseFragmentModel getBrowseCache();

        void setNewReleaseItem(BrowseCategoryModel item);

        Telco getUserTelco();
    }

    interface BrowsePresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        /**
         * The RequestManager is passed down to each row's view holder, which uses it to load
         * category images.
         */
        void getCategories(RequestManager requestManager);
    }

}
