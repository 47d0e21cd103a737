/*
 * Shows one home-screen section as a title above a horizontal list. newInstance stores the section
 * model in the fragment arguments. initView reads it back, attaches this fragment to the injected
 * presenter and asks the presenter for an adapter. The presenter answers through setAdapter, which
 * installs the list and then sets the title. Fields filled by injection and view binding are not
 * private, so their helper classes in the same package can assign them.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.GeneralCategoryContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter.GeneralCategoryPresenter;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class GeneralCategoryFragment extends BaseFragment implements GeneralCategoryContractor.GeneralView {

    /**
     * Bundle key that newInstance writes and initView reads.
     */
    private static final String PARAM = "params";
    /**
     * Either a ContentCategoryModel or a ProjectCategoryModel. It stays null when the fragment has
     * no arguments.
     */
    private Object dataObject;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.categoryRecycler)
    RecyclerView recyclerView;

    @Inject
    RequestManager requestManager;
    /**
     * The manager qualified as "Square", passed to the adapter next to the default one.
     */
    @Named("Square")
    @Inject
    RequestManager squareRequestManager;

    @Inject
    GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView> presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_category;
    }


    /**
     * The cast needs a Serializable model. Any other object throws ClassCastException here, before
     * the fragment is created.
     */
    public static GeneralCategoryFragment newInstance(Object dataObject) {
        Bundle b = new Bundle();
        b.putSerializable(PARAM, (Serializable) dataObject);
        GeneralCategoryFragment f = new GeneralCategoryFragment();
        f.setArguments(b);
        return f;
    }


    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        if (getArguments() != null) {
            dataObject = getArguments().getSerializable(PARAM);
        }
        initPresenter();
        populateData();
    }


    private void initPresenter() {
        presenter.attachView(this);
    }


    private void populateData() {
        presenter.getAdapter(requestManager, dataObject, squareRequestManager);
    }

    /**
     * Reads the adapter's item count, so it may only run after an adapter is installed, which
     * setAdapter ensures. A project section whose categories are all empty yields zero items, and
     * the title is hidden with GONE so it takes no space.
     */
    private void setTitle() {
        String titleText = "";
        if (dataObject instanceof ContentCategoryModel) {
            ContentCategoryModel contentCategoryModel = (ContentCategoryModel) dataObject;
            titleText = contentCategoryModel.getLabel();
        } else if (dataObject instanceof ProjectCategoryModel) {
            ProjectCategoryModel projectCategoryModel = (ProjectCategoryModel) dataObject;
            titleText = projectCategoryModel.getLabel();
        }
        title.setText(titleText);
        title.setVisibility(recyclerView.getAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }

    /**
     * The adapter is installed before setTitle because the title's visibility depends on the
     * adapter's item count.
     */
    @Override
    public void setAdapter(GeneralCategoryAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        setTitle();
    }
}
