/*
 * Links the favourites presenter, which builds pages from a FragmentManager, with the view that
 * supplies the favourites data and receives the finished FavouriteAdapter; the presenter calls
 * back into the view for both.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment;

import androidx.fragment.app.FragmentManager;

import com.ralrirex.vbox2019.data.models.FavouritesModel;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.adapter.FavouriteAdapter;

public interface FavouriteFragmentContractor {

    interface FavouritePresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getFragments(FragmentManager fragmentManager);
    }

    interface FavouriteView extends BaseMvpView {
        void setAdapter(FavouriteAdapter adapter);

        FavouritesModel getFavourites();
    }
}
