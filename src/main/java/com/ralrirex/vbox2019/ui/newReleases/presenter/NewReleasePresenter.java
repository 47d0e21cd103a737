/*
 * Drives the new-releases screen: getListNames fetches category names, shows them with the first
 * one selected and at once requests that category's first page of content. Each content reply is
 * read as raw JSON, parsed into a project or content category model and flattened into a video
 * list. The first non-empty page becomes a header video plus a grid adapter whose columns and
 * spacing follow the cell type; later pages are appended to it. categoryChanged and resetPage both
 * restart paging and discard the adapter.
 */
package com.ralrirex.vbox2019.ui.newReleases.presenter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;
import com.ralrirex.vbox2019.data.models.movie.CategoryModel;
import com.ralrirex.vbox2019.data.models.newReleases.NewReleaseNameModel;
import com.ralrirex.vbox2019.data.models.newReleases.NewReleasesNameListModel;
import com.ralrirex.vbox2019.data.models.newReleases.NewReleasesParser;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.ralrirex.vbox2019.ui.newReleases.NewReleasesContractor;
import com.ralrirex.vbox2019.ui.newReleases.adapter.NewReleaseCategorySelectionAdapter;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SpacesItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewReleasePresenter<T extends NewReleasesContractor.NewReleaseView> extends BasePresenter<T> implements NewReleasesContractor.NewReleasePresenter<T> {

    /**
     * Null means the next non-empty page builds a fresh header and grid; otherwise pages are
     * appended to this adapter.
     */
    private GeneralCategoryAdapter adapter ;
    /**
     * Only consulted while isCategoryChanged is true, to drop replies for other categories.
     */
    private NewReleaseNameModel changedCategory ;
    /**
     * Number of the last page requested; 0 means none yet, so the first request asks for page 1.
     */
    private int PAGE = 0;
    /**
     * Page size; a reply holding exactly this many videos is taken to mean more pages may follow.
     */
    private int PER_PAGE=10 ;
    /**
     * Turned on by categoryChanged and turned off only by resetPage.
     */
    private Boolean isCategoryChanged =false ;
    @Inject
    public NewReleasePresenter() {

    }

    @Override
    public void categoryChanged(NewReleaseNameModel category) {
        // Only resets state; the caller must then request content for the new category, which is
        // fetched as page 1 into a new grid.
        isCategoryChanged =true;
        PAGE =0 ;
        adapter = null ;
        changedCategory =category ;
    }

    @Override
    public void getListNames(BrowseCategoryModel browseCategoryModel) {
        getMvpView().showProgressLoader();
        // Names are fetched for the user's telco, and on success the first name's content is
        // loaded straight away.
        getAppApiClient().getNewReleaseNames(Consts.PROJECT_SECRET, Consts.PROJECT_ID, browseCategoryModel.getId(),getMvpView().getUserTelco())
        .enqueue(new Callback<NewReleasesNameListModel>() {
            @Override
            public void onResponse(Call<NewReleasesNameListModel> call, Response<NewReleasesNameListModel> response) {
                // A non-successful reply or missing data gives the generic error, while a
                // transport failure goes to onError.
                if (response.isSuccessful() && response.body().getData() !=null){
                    setCategoryNameAdapter(response.body().getData());
                    // With an empty list, setCategoryNameAdapter already reports an error and no
                    // content is requested.
                    if (response.body().getData().size() > 0){
                        getNewReleaseContent(response.body().getData().get(0));
                    }
                }else {
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<NewReleasesNameListModel> call, Throwable t) {
                getMvpView().onError();
            }
        });
    }

    private void setCategoryNameAdapter(ArrayList<NewReleaseNameModel> data) {
        if (data.size()>0){
            // Pre-selects the first category so its row is highlighted to match the content loaded
            // for it.
            data.get(0).setSelected(true);
        }
        // No callback is attached here; setCallBack must be called on this adapter before a row is
        // tapped.
        NewReleaseCategorySelectionAdapter adapter = new NewReleaseCategorySelectionAdapter(data) ;
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL, false);
        if (data.size() > 0){
            getMvpView().setNameList(adapter,manager,data.get(0));
        }else {
            getMvpView().onSomethingWentWrong();
        }
    }


    @Override
    public void getNewReleaseContent(NewReleaseNameModel newReleaseNameModel) {
        // The page number advances before the request and is not rolled back on failure: after
        // resetPage, successive calls ask for pages 1, 2, 3 in turn.
        PAGE ++ ;
        getAppApiClient().getNewReleaseContent(Consts.PROJECT_SECRET,
                Consts.PROJECT_ID, newReleaseNameModel.getId(),PAGE,PER_PAGE,getMvpView().getUserTelco())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()){
                            // After a category change every response is discarded unless it
                            // belongs to the newly chosen category, so a late reply for the old
                            // one does not fill the new grid, even after the new one's reply.
                            if (isCategoryChanged){
                                if (newReleaseNameModel.getId() != changedCategory.getId())
                                        return;
                            }
                            NewReleasesParser newReleasesParser =new NewReleasesParser() ;
                            Object object ;
                            try {
                                // The raw body is parsed by NewReleasesParser; any exception while
                                // reading or parsing shows the generic error instead of data.
                                object =newReleasesParser.parseNewReleasesJson(response.body().string());
                                parseObject(object);

                            } catch (Exception e) {
                                e.printStackTrace();
                                getMvpView().onSomethingWentWrong();
                            }
                        }else {
                            getMvpView().onSomethingWentWrong();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getMvpView().onError();
                    }
                });
    }

    @Override
    public void resetPage() {
        // Unlike categoryChanged, this also turns off the category-id filter, so replies for any
        // category are used again.
        PAGE = 0 ;
        adapter = null ;
        isCategoryChanged =false ;
    }

    private void parseObject(Object object) {
        ArrayList<VideoModel> videoModelArrayList =new ArrayList<>();
        CellType cellType = CellType.landscape_detail ;
        // A project reply yields one video per subcategory, the first of each non-empty one,
        // carrying that subcategory's thumbnails when it has any; subcategories of sizes 4, 0 and
        // 2 give two videos.
        if (object instanceof ProjectCategoryModel){
            ProjectCategoryModel projectCategoryModel =(ProjectCategoryModel) object ;
            for (int i = 0; i < projectCategoryModel.getCategoryModelArrayList().size(); i++) {
                CategoryModel categoryModel = projectCategoryModel.getCategoryModelArrayList().get(i);
                if (categoryModel.getContent().size() > 0){
                    if (categoryModel.getThumbnails() != null){
                        categoryModel.getContent().get(0).setThumbnails(categoryModel.thumbnails);
                    }
                    videoModelArrayList.add(categoryModel.getContent().get(0));
                }

            }
            cellType = projectCategoryModel.getViewType();

        }else  if (object instanceof ContentCategoryModel){
            ContentCategoryModel contentCategoryModel  =(ContentCategoryModel) object ;
            videoModelArrayList.addAll(contentCategoryModel.getVideoModelArrayList());
            cellType =contentCategoryModel.getViewType();
        }
        // Any other result type arrives here as an empty list with landscape_detail: no effect on
        // a first page, and an empty append with no more data afterwards.
        setAdapterAndResponse(videoModelArrayList,cellType);


    }

    private void setAdapterAndResponse(ArrayList<VideoModel> videoModelArrayList, CellType cellType) {
        if (adapter == null){
            // An empty first page shows nothing and leaves adapter null, so the next non-empty
            // reply still builds the grid.
            if (videoModelArrayList.size() >0){
                // The first video becomes the header and the grid gets a copy without it; 10
                // videos give a header, 9 grid cells and more data signalled, since 10 equals
                // PER_PAGE.
                ArrayList<VideoModel> list =new ArrayList<>() ;
                list.addAll(videoModelArrayList);
                list.remove(0) ;
                adapter = new GeneralCategoryAdapter(list,cellType,getMvpView().getRequestManger(),false,getMvpView().getSquareRequestManger()) ;
                getMvpView().setHeaderData(videoModelArrayList.get(0),cellType);
                getMvpView().setAdapter(adapter,getManager(cellType),getItemDecoration(cellType));
                getMvpView().setMoreData(videoModelArrayList.size() ==PER_PAGE);
            }
        }else {
            // Later pages are appended whole; 7 videos, fewer than PER_PAGE, signal that no more
            // pages exist.
            adapter.appendNewData(videoModelArrayList);
            getMvpView().setMoreData(videoModelArrayList.size() == PER_PAGE);
        }

    }

    private RecyclerView.LayoutManager getManager(CellType cellType) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2,
                LinearLayoutManager.VERTICAL, false);
        // Landscape uses 2 columns, square and portrait 3; any other cell type keeps the default
        // of 2.
        if (cellType ==CellType.landscape_detail){
            gridLayoutManager = new GridLayoutManager(getContext(), 2,
                    LinearLayoutManager.VERTICAL, false);
        }else if (cellType ==CellType.square_detail){
            gridLayoutManager = new GridLayoutManager(getContext(), 3,
                    LinearLayoutManager.VERTICAL, false);
        }else if (cellType ==CellType.portrait_detail){
            gridLayoutManager = new GridLayoutManager(getContext(), 3,
                    LinearLayoutManager.VERTICAL, false);
        }
        return gridLayoutManager;
    }

    private SpacesItemDecoration getItemDecoration(CellType cellType) {
        int spaceDp = getContext().getResources().getDimensionPixelSize(R.dimen._3dp);
        // Portrait cells get the _5dp spacing; every other cell type gets _3dp.
        if (cellType ==CellType.landscape_detail){
            spaceDp = getContext().getResources().getDimensionPixelSize(R.dimen._3dp);
        }else if (cellType ==CellType.square_detail){
            spaceDp = getContext().getResources().getDimensionPixelSize(R.dimen._3dp);
        }else if (cellType ==CellType.portrait_detail){
            spaceDp = getContext().getResources().getDimensionPixelSize(R.dimen._5dp);
        }
        return new SpacesItemDecoration(spaceDp);
    }

}
