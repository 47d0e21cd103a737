/*
 * Supplies search display presenters: get and the static builder each return a new presenter from
 * its no-argument constructor, while create returns one shared factory.
 */
package com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.presenter;

import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.SearchDisplayContractor;

import dagger.internal.Factory;

public final class SearchDisplayPresenter_Factory<T extends SearchDisplayContractor.SearchDisplayView> implements Factory<SearchDisplayPresenter<T>> {
    @SuppressWarnings("rawtypes")
    private static final SearchDisplayPresenter_Factory INSTANCE = new SearchDisplayPresenter_Factory();

    @Override
    public SearchDisplayPresenter<T> get() {
        return newSearchDisplayPresenter();
    }

    @SuppressWarnings("unchecked")
    public static <T extends SearchDisplayContractor.SearchDisplayView> SearchDisplayPresenter_Factory<T> create() {
        // The one raw-typed instance is cast to whatever view type the caller asks for; this holds
        // because the factory keeps no per-type state.
        return (SearchDisplayPresenter_Factory<T>) INSTANCE;
    }

    public static <T extends SearchDisplayContractor.SearchDisplayView> SearchDisplayPresenter<T> newSearchDisplayPresenter() {
        return new SearchDisplayPresenter<T>();
    }
}
