package com.ralrirex.vbox2019.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.FavouritesModel;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.search.SuggestionMainModel;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base of every fragment: injects it on attach, inflates getLayoutId(), binds its views (unbound
 * again in onDestroyView) and calls both initView variants once the view exists. Child fragments
 * are injected through this fragment's dispatcher.
 */
public abstract class BaseFragment extends Fragment implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Subclasses override one of the two initView variants; both are called here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initView(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    protected abstract int getLayoutId();

    public void initView(View view) {
    }

    public void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * Called by the host when Back is pressed while this fragment's tab has a child back stack.
     */
    public void backPressed() {
    }

    /**
     * Called by the host when the cast session ends, to drop any cast overlay.
     */
    public void hideChromeCastOverLay() {
    }

    public void showLoader() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoader();
        }
    }

    public void hideLoader() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoader();
        }
    }

    public String getMyDefinedUDID() {
        return BaseActivity.getMyDefinedUDID(getContext());
    }

    public Telco getUserTelco() {
        return BaseActivity.getUserTelco(getContext());
    }

    public void saveAutoPlayState(boolean state) {
        BaseActivity.saveAutoPlayState(getContext(), state);
    }

    /**
     * Never null.
     */
    public ContinueWatchingModel getContinueWatching() {
        return BaseActivity.getContinueWatching(getContext());
    }

    public void saveContinueWatching(ContinueWatchingModel continueWatchingModel) {
        BaseActivity.saveContinueWatching(getContext(), continueWatchingModel);
    }

    /**
     * Never null.
     */
    public FavouritesModel getFavourites() {
        return BaseActivity.getFavourites(getContext());
    }

    public void saveFavourites(FavouritesModel favouritesModel) {
        BaseActivity.saveFavourites(getContext(), favouritesModel);
    }

    /**
     * The last tags reply stored by the search presenter, or null.
     */
    public SuggestionMainModel getSearchTagsCache() {
        return new Gson().fromJson(SharedPrefs.getString(getContext(), SharedPrefs.PREF_KEY_SEARCH_TAGS_CACHE), SuggestionMainModel.class);
    }
}
