/*
 * Defines the contract between the search screen and its presenter. The view exposes the cached
 * suggestions, the user's telco, the typed query and a fragment manager, and it accepts pager
 * adapters and tag lists. The presenter runs searches and loads the search home page.
 */
package com.ralrirex.vbox2019.ui.search;

import androidx.fragment.app.FragmentManager;

import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.search.SuggestionMainModel;
import com.ralrirex.vbox2019.data.models.search.SuggestionTags;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.search.adapter.SearchFragmentsAdapter;

import java.util.ArrayList;

public interface SearchContractor {

    interface SearchView extends BaseMvpView {

        SuggestionMainModel getSearchCacheResponse();

        void setPagerAdapter(SearchFragmentsAdapter adapter);

        void removeFragments();

        FragmentManager getFragmentManger();

        void setSuggestionTags(ArrayList<SuggestionTags> tags);

        Telco getUserTelco();

        String getSearchedQuery();
    }

    interface SearchPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {

        void searchData(String query);

        /**
         * Takes the API client as an argument instead of using one held by the presenter.
         */
        void getSearchHomePage(AppApiClient appApiClient);
    }
}
