/*
 * Turns a section's data model into banner fragments for the promotion pager. getPromotionBanners
 * collects VideoModel items from either of two model types. It then builds one
 * PromotionImageFragment per item and passes the list to the view from getMvpView.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;
import com.ralrirex.vbox2019.data.models.movie.CategoryModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.PromotionFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionImageFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromotionPresenter<V extends PromotionFragmentContractor.PromotionView>
    extends BasePresenter<V> implements PromotionFragmentContractor.PromotionPresenter<V> {

  @Inject
  public PromotionPresenter() {
  }

  @Override
  public void getPromotionBanners(Object dataModel, RequestManager requestManager) {
    ArrayList<VideoModel> homePromotionBanners = new ArrayList<>();
    try {
      // A project model yields the first video of each category that has any; e.g. categories
      // holding 3, 0 and 2 videos give 2 banners, in category order.
      if (dataModel instanceof ProjectCategoryModel) {
        ProjectCategoryModel projectModel = (ProjectCategoryModel) dataModel;
        for (int i = 0; i < projectModel.getCategoryModelArrayList().size(); i++) {
          CategoryModel categoryModel = projectModel.getCategoryModelArrayList().get(i);
          if (categoryModel.getContent().size() > 0) {
            // When the category has thumbnails they are copied onto its first video before it is
            // added; this changes the model object itself.
            if (categoryModel.getThumbnails() != null)
              categoryModel.getContent().get(0).setThumbnails(categoryModel.thumbnails);
            homePromotionBanners.add(categoryModel.getContent().get(0));
          }
        }
      } else if (dataModel instanceof ContentCategoryModel) {
        ContentCategoryModel contentModel = (ContentCategoryModel) dataModel;
        // A content model contributes all its videos unchanged.
        homePromotionBanners.addAll(contentModel.getVideoModelArrayList());
      }
    } catch (Exception e) {
      // A failure keeps the banners gathered before it and still goes on to build fragments.
      e.printStackTrace();
    }

    // Runs for any input, so a null or other model type yields an empty list and the view hides
    // the section.
    createAndSetImageFragments(homePromotionBanners,requestManager);
  }

  private void createAndSetImageFragments(ArrayList<VideoModel> banners , RequestManager requestManager) {
    List<Fragment> imageFragments = new ArrayList<>();
    for (VideoModel videoModel : banners) {
      imageFragments.add(PromotionImageFragment.newInstance(videoModel));
    }
    getMvpView().setUpViewPager(imageFragments);
  }

}
