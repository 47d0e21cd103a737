/*
 * Drives a search screen: once the view is set up, it hands itself, a context and the default API
 * client to the presenter, then asks it for the search home page through the "DramaTime" client.
 * The presenter answers through the view interface. setSuggestionTags builds a chip cloud of tag
 * labels and shows the suggestion page, while setPagerAdapter switches to a results pager. A
 * search starts either from the keyboard's done action with changed text or from a chip tap; both
 * store the text in query, show the progress bar and call presenter.searchData. Both error
 * callbacks hide the progress bar, and they show a snackbar only while the fragment is
 * user-visible.
 */
package com.ralrirex.vbox2019.ui.search.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.OnClick;

import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.adroitandroid.chipcloud.FlowLayout;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.SearchEnum;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.search.SuggestionMainModel;
import com.ralrirex.vbox2019.data.models.search.SuggestionTags;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.search.SearchContractor;
import com.ralrirex.vbox2019.ui.search.adapter.SearchFragmentsAdapter;
import com.ralrirex.vbox2019.ui.search.presenter.SearchPresenter;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.SnakbarHandler;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends BaseFragment implements SearchContractor.SearchView {

    /**
     * Default client, passed to the presenter through provideApiClient.
     */
    @Inject
    AppApiClient appApiClient;

    /**
     * Used only for the home page request in initPresenter.
     */
    @Inject
    @Named("DramaTime")
    AppApiClient dramaTimeAppClient;

    @Inject
    SearchPresenter<SearchContractor.SearchView> presenter;

    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.appLightThemeColor)
    int appLightThemeColor;

    @BindView(R.id.suggestions)
    ChipCloud suggestions;

    @BindView(R.id.suggestionText)
    TextView suggestionText;

    @BindView(R.id.parent)
    ConstraintLayout parent;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.searchText)
    EditText search;

    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;

    @BindView(R.id.searchPagerLayout)
    ConstraintLayout searchPagerLayout;

    @BindView(R.id.suggestionPageLayout)
    NestedScrollView suggestionPageLayout;

    @BindFont(R.font.montserrat_light)
    Typeface light;

    /**
     * Last submitted search text, which the presenter reads through getSearchedQuery. It starts
     * empty, so the first non-empty submit always counts as changed. onClearSearch resets it.
     */
    private String query = "";


    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // The presenter is set up before the editor listener is attached, so its home page request
        // is already under way when the user can first submit text.
        initPresenter();
        searchListner();

    }



    private void initPresenter() {
        // The view, context and client are all handed over before getSearchHomePage is called.
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.provideApiClient(appApiClient);
        presenter.getSearchHomePage(dramaTimeAppClient);
    }


    /**
     * Tag names are copied into an array whose index matches the chip index, so the chip listener
     * can map a selected index back to its label. An empty list produces no labels. With no
     * context, the method returns before any chips are built.
     */
    private void initSuggestionTags(ArrayList<SuggestionTags> suggestionTags) {
        final String[] tagsArray = new String[suggestionTags.size()];
        for (int i = 0; i < tagsArray.length; i++)
            tagsArray[i] = suggestionTags.get(i).getName();

        if (getContext() == null) return;
        // SINGLE mode lets only one chip be selected at a time. Selected and deselected chips
        // share the same background colour, so only the font colour marks the selection.
        new ChipCloud.Configure()
                .chipCloud(suggestions)
                .selectedColor(appLightThemeColor)
                .selectedFontColor(white)
                .deselectedColor(appLightThemeColor)
                .deselectedFontColor(Color.parseColor("#fefefe"))
                .labels(tagsArray)
                .selectTransitionMS(500)
                .deselectTransitionMS(250)
                .mode(ChipCloud.Mode.SINGLE)
                .allCaps(false)
                .gravity(FlowLayout.Gravity.LEFT)
                .textSize(getContext().getResources().getDimensionPixelSize(R.dimen._14sp))
                .verticalSpacing(getResources().getDimensionPixelSize(R.dimen._12dp))
                .minHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen._12dp))
                .typeface(light)
                .chipListener(new ChipListener() {
                    @Override
                    public void chipSelected(int index) {
                        // For labels ["a","b","c"], selecting index 2 sets query to "c", writes it
                        // into the box and searches at once, without the equality check used by
                        // the keyboard path.
                        query = tagsArray[index];
                        search.setText(query);
                        hitSearchApi();
                    }

                    @Override
                    public void chipDeselected(int i) {
                    }
                })
                .build();
    }


    private void searchListner() {
        // The done action is consumed by returning true. Any other action returns false and falls
        // through to default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The comparison ignores case. If query is "Drama" and the user submits "drama",
                // no new search runs, but the keyboard is still hidden.
                if (!query.equalsIgnoreCase(search.getText().toString())) {
                    query = search.getText().toString();
                    hitSearchApi();
                }
                CommonUtils.hideSoftKeyboard(search, getContext());
                return true;
            }
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume and unregistration in onPause must stay paired, because
        // EventBus refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SearchEnum searchEnum) {
        // Only the hideKeyboard value has an effect; every other SearchEnum value is ignored.
        if (searchEnum == SearchEnum.hideKeyboard)
            CommonUtils.hideSoftKeyboard(search, getContext());
    }

    private void showSuggestionSection() {
        // The heading and chip cloud show only if the cloud has children. After an empty tag list,
        // the page stays visible without them.
        suggestionText.setVisibility(suggestions.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        suggestions.setVisibility(suggestions.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        searchPagerLayout.setVisibility(View.GONE);
        suggestionPageLayout.setVisibility(View.VISIBLE);
    }

    private void hideSuggestionSection() {
        searchPagerLayout.setVisibility(View.VISIBLE);
        suggestionPageLayout.setVisibility(View.GONE);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick(R.id.clearSearch)
    void onClearSearch() {
        // Clearing works in two stages: with text present, it empties the box and query and
        // returns to suggestions; with the box already empty, it acts as back.
        if (search.getText().length() > 0) {
            search.setText("");
            query = "";
            showSuggestionSection();
        } else
            backPressed();

    }

    @Override
    public void onError() {
        // The progress bar is hidden even when the fragment is not user-visible and no snackbar is
        // shown.
        if (getUserVisibleHint())
            SnakbarHandler.ErrorSnakbar(parent, getContext(), getString(R.string.no_internet_connection));
        stopProgressLoader();
    }

    @Override
    public void onSomethingWentWrong() {
        if (getUserVisibleHint())
            SnakbarHandler.ErrorSnakbar(parent, getContext(), getString(R.string.somethingWentWrong));
        stopProgressLoader();
    }

    private void hitSearchApi() {
        CommonUtils.hideSoftKeyboard(search, getContext());
        // Only the suggestion page is hidden here. The results pager's visibility stays unchanged
        // until setPagerAdapter runs.
        suggestionPageLayout.setVisibility(View.GONE);
        progressLoader.setVisibility(View.VISIBLE);
        presenter.searchData(query);
    }

    @Override
    public void backPressed() {
        super.backPressed();
        // If the child back stack has entries, back goes to the first child fragment, which the
        // cast requires to be a BaseFragment. Otherwise this fragment is popped from its parent
        // unless it is already being removed. Neither branch runs while the fragment is not
        // user-visible.
        if (getUserVisibleHint() && getChildFragmentManager().getBackStackEntryCount() > 0)
            ((BaseFragment) getChildFragmentManager().getFragments().get(0)).backPressed();
        else if (getUserVisibleHint() && !isRemoving())
            getFragmentManager().popBackStack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void removeFragments() {
        SearchFragmentsAdapter adapter = (SearchFragmentsAdapter) viewPager.getAdapter();
        // With no adapter yet, meaning no results have been shown, there is nothing to clear.
        if (adapter == null)
            return;

        adapter.notifyDataSetChanged();
        adapter.clear();
    }

    @Override
    public SuggestionMainModel getSearchCacheResponse() {
        return getSearchTagsCache();
    }

    @Override
    public FragmentManager getFragmentManger() {
        // Returns the child manager, the same one backPressed inspects.
        return getChildFragmentManager();
    }

    @Override
    public void setPagerAdapter(SearchFragmentsAdapter searchFragmentsAdapter) {
        hideSuggestionSection();
        // The offscreen limit equals the page count, so with 3 pages all 3 stay alive while the
        // user swipes between them.
        viewPager.setOffscreenPageLimit(searchFragmentsAdapter.getCount());
        viewPager.setAdapter(searchFragmentsAdapter);
        stopProgressLoader();
    }

    @Override
    public void setSuggestionTags(ArrayList<SuggestionTags> suggestionTags) {
        stopProgressLoader();
        // showSuggestionSection reads the chip cloud's child count, so it must run after the chips
        // are built.
        initSuggestionTags(suggestionTags);
        showSuggestionSection();
    }

    @Override
    public String getSearchedQuery() {
        return query;
    }

    private void stopProgressLoader() {
        progressLoader.setVisibility(View.GONE);
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the search field is still referenced.
        CommonUtils.hideSoftKeyboard(search, getContext());
        super.onDestroyView();
    }
}
