/*
 * Turns a home-screen section model into a horizontally scrolling list adapter and hands it to the
 * attached view. getAdapter accepts either a ContentCategoryModel, whose video list is used as is,
 * or a ProjectCategoryModel, which is reduced to one video per non-empty category. The section's
 * view type picks both the adapter's cell style and the layout manager. The view must be attached
 * through attachView before getAdapter runs, because the result is delivered through
 * getMvpView().setAdapter.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;
import com.ralrirex.vbox2019.data.models.movie.CategoryModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.GeneralCategoryContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class GeneralCategoryPresenter<T extends GeneralCategoryContractor.GeneralView> extends BasePresenter<T> implements GeneralCategoryContractor.GeneralPresenter<T> {

    private static final String VIDEO_SONG = "video_song";

    @Inject
    public GeneralCategoryPresenter() {
    }

    @Override
    public void getAdapter(RequestManager requestManager, Object dataObject, RequestManager squareRequestManager) {
        CellType viewType = null;
        ArrayList<VideoModel> videoModels = new ArrayList<>();
        // A content section supplies its list and view type directly, with no filtering.
        if (dataObject instanceof ContentCategoryModel) {
            ContentCategoryModel contentCategoryModel = (ContentCategoryModel) dataObject;
            videoModels = contentCategoryModel.getVideoModelArrayList();
            viewType = contentCategoryModel.getViewType();
        } else if (dataObject instanceof ProjectCategoryModel) {
            ProjectCategoryModel projectCategoryModel = (ProjectCategoryModel) dataObject;
            viewType = projectCategoryModel.getViewType();
            for (int i = 0; i < projectCategoryModel.getCategoryModelArrayList().size(); i++) {
                CategoryModel categoryModel = projectCategoryModel.getCategoryModelArrayList().get(i);
                if (categoryModel.getContent().size() > 0) {
                    // The category's thumbnails overwrite those of its first video. This changes
                    // that VideoModel in place, so the shared model object also carries the new
                    // thumbnails.
                    if (categoryModel.getThumbnails() != null) {
                        categoryModel.getContent().get(0).setThumbnails(categoryModel.thumbnails);
                    }
                    VideoModel videoModel = categoryModel.getContent().get(0);
                    videoModels.add(videoModel);
                }
            }
        }
        // A model whose view type is missing also ends here, with nothing passed to the view.
        if (viewType == null) return;

        GeneralCategoryAdapter adapter = new GeneralCategoryAdapter(videoModels,
                viewType,
                requestManager,
                false,
                squareRequestManager);

        // square_two_lines gets a two-row grid that scrolls sideways, and every other type gets a
        // single horizontal row. GridLayoutManager extends LinearLayoutManager, so both fit the
        // same variable.
        LinearLayoutManager layoutManager = viewType == CellType.square_two_lines ? new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false) :
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        getMvpView().setAdapter(adapter, layoutManager);
    }
}
