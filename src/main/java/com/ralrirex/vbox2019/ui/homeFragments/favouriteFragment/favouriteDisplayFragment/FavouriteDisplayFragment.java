/*
 * Shows one content type's favourite videos as a grid and reports the scroll direction so that a
 * tab bar can hide or show. The content type arrives through the fragment arguments and is read in
 * initView. It then picks the cell style and column count used to build a GeneralCategoryAdapter
 * from the favourites. An empty content type leaves the list unbound, and later changes to the
 * favourites appear only when refreshData rebuilds the adapter.
 */
package com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FavouriteDisplayFragment extends BaseFragment {


    private static final String PARAM = "PARAM";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    RequestManager requestManager;

    @Inject
    @Named("Square")
    RequestManager squareRequestManager;
    @BindView(R.id.noItem)
    TextView noItem;
    /**
     * Empty until initView copies it from the arguments; while it is empty, setAdapter returns
     * without binding anything.
     */
    String contentType = "";

    public static FavouriteDisplayFragment newInstance(String contentType) {
        FavouriteDisplayFragment fragment = new FavouriteDisplayFragment();
        Bundle args = new Bundle();
        // Stored in the arguments bundle under PARAM so that the value survives recreation of the
        // fragment and can be read back in initView.
        args.putString(PARAM, contentType);
        fragment.setArguments(null);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_display;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            contentType = getArguments().getString(PARAM);
        }
        // Must run after contentType is read, because setAdapter returns early while contentType
        // is still empty.
        setAdapter();
        recyclerViewListner();
    }

    private void setAdapter() {
        if (contentType.isEmpty())
            return;
        GeneralCategoryAdapter adapter = new GeneralCategoryAdapter(getFavourites().getVideosByContentType(contentType), getCellType(), requestManager, true,squareRequestManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(getManager());
        // The empty-state label shows only when the favourites hold no videos of this type, and a
        // later refresh that finds some hides it again.
        noItem.setVisibility(adapter.getItemCount()==0 ? View.VISIBLE:View.GONE);

    }


    /**
     * Example: "VIDEO_SONG" matches regardless of case and gives square_two_lines, while
     * "tele_film" or any unknown type falls back to landscape_detail.
     */
    private CellType getCellType() {
        if (contentType.equalsIgnoreCase("drama")) {
            return CellType.landscape_detail;
        } else if (contentType.equalsIgnoreCase("video_song")) {
            return CellType.square_two_lines;
        } else if (contentType.equalsIgnoreCase("movie")) {
            return CellType.portrait_detail;
        } else {
            return CellType.landscape_detail;
        }
    }


    /**
     * Dramas and unknown types get two columns; video songs and movies get three.
     */
    private RecyclerView.LayoutManager getManager() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        if (contentType.equalsIgnoreCase("drama")) {
            manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        } else if (contentType.equalsIgnoreCase("video_song")) {
            manager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        } else if (contentType.equalsIgnoreCase("movie")) {
            manager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        }
        return manager;
    }


    private void recyclerViewListner() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only drag scrolling on the page visible to the user counts, so pages the user is
                // not looking at post nothing. A downward or zero dy hides the tab bar, and an
                // upward dy shows it.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && getUserVisibleHint()) {
                    if (dy >= 0) {
                        EventBus.getDefault().post(TabBarEnum.hide);
                    } else {
                        EventBus.getDefault().post(TabBarEnum.show);
                    }
                }
            }


        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.e("Hint: " + isVisibleToUser + ": " + contentType);
    }

    public void refreshData() {
        // Builds a fresh adapter and layout manager instead of updating the existing ones, so any
        // scroll position is not carried over.
        setAdapter();
        Timber.e("Hint: RefreshData " + contentType);
    }
}
