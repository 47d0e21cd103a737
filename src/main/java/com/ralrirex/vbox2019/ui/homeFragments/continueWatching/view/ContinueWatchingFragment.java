/*
 * Shows the user's continue-watching list as a page whose visibility is reported through
 * setUserVisibleHint, and opens the player or search screen as child fragments over it. The
 * presenter is attached in initView and asked to rebuild the adapter whenever the page becomes
 * visible and again after a back press. Rows post a VideoModel on EventBus, which this fragment
 * receives only between onResume and onPause and acts on only while visible. Children are found
 * again by the fixed tags "playerScreen-ContinueWatching" and "SearchScreen-ContinueWatching", so
 * those strings must stay identical everywhere.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.enums.HomeEnums;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.ContinueWatchingContractor;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.adapter.ContinueWatchingAdapter;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.presenter.ContinueWatchingPresenter;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContinueWatchingFragment extends BaseFragment implements ContinueWatchingContractor.ContinueView {


    @Inject
    RequestManager requestManager;
    @Inject
    ContinueWatchingPresenter<ContinueWatchingContractor.ContinueView> presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.noItem)
    TextView noItem;


    public static ContinueWatchingFragment newInstance() {
        return new ContinueWatchingFragment();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initPresenter();
        recyclerViewListner();

    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continue_watching;
    }


    private void setStatusBarColor() {
        // getActivity() is non-null here because the only caller runs after the isAdded check; the
        // flag is needed for setStatusBarColor to take effect.
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#04091c"));
    }


    @Override
    public void setAdapter(ContinueWatchingAdapter adapter, LinearLayoutManager layoutManager) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();

        // The empty-state text shows only when the adapter reports 0 items, e.g. an empty list
        // makes noItem VISIBLE and a list of 3 hides it.
        noItem.setVisibility(adapter.getItemCount()==0?View.VISIBLE:View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is added, when the presenter and
        // views are not ready, so nothing runs then.
        if (!isAdded())
            return;

        if (isVisibleToUser){
            // Rebuilds the list from the current model every time the page is shown.
            presenter.getAdapter(requestManager);
            setStatusBarColor();
            EventBus.getDefault().post(TabBarEnum.show);
        }

        // Both becoming visible and becoming hidden are passed on to the player and search
        // children, if present.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("playerScreen" + "-" + "ContinueWatching");
        if(fragment!=null){
            fragment.setUserVisibleHint(isVisibleToUser);
        }

        Fragment searchFragment = getChildFragmentManager().findFragmentByTag("SearchScreen" + "-" + "ContinueWatching");
        if(searchFragment!=null){
            searchFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public ContinueWatchingModel getContinueWatching() {
        return super.getContinueWatching();
    }

    @OnClick(R.id.sideMenu)
    void onSideMenuClick(){
        EventBus.getDefault().post(HomeEnums.sideMenu);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }



    @Subscribe
    public void onEvent(VideoModel videoModel){
        // Only the visible page opens the player, so a resumed but hidden instance ignores the
        // event.
        if(getUserVisibleHint()){
            // The player is added over R.id.parent, not replaced, and put on the back stack under
            // the same tag that getPlayerScreenFragment looks up; commitAllowingStateLoss lets
            // this go through even after state was saved, in which case the change is not
            // restored.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.parent,
                            PlayerScreenFragment.newInstance(videoModel,"Player" + "-" + "ContinueWatching"),"playerScreen" + "-" + "ContinueWatching")
                    .addToBackStack("playerScreen" + "-" + "ContinueWatching")
                    .commitAllowingStateLoss();
        }
    }


    @OnClick(R.id.searchIcon)
    void onSearchClick(){
        if(getUserVisibleHint()){
            getChildFragmentManager().beginTransaction()
                    .add(R.id.parent,SearchFragment.newInstance(),"SearchScreen" + "-" + "ContinueWatching")
                    .addToBackStack("SearchScreen" + "-" + "ContinueWatching")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void backPressed() {
        super.backPressed();
        // The player child is popped only when its video is not in landscape; either way the list
        // is rebuilt 1500 ms later on the thread that created this Handler.
        if(getUserVisibleHint()){
            if(getPlayerScreenFragment() != null){
                if(!getPlayerScreenFragment().playerFragment.isVideoLandscape()){
                    getChildFragmentManager().popBackStack();
                }
            }
            Handler handler = new Handler();
            handler.postDelayed(()-> presenter.getAdapter(requestManager),1500);
        }
    }

    private void recyclerViewListner() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only finger drags on the visible page move the tab bar: a dy of 12 or 0 hides
                // it, a dy of -12 shows it, and scrolling after release is ignored.
                if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && getUserVisibleHint()){
                    if(dy >= 0 )
                    {
                        EventBus.getDefault().post(TabBarEnum.hide);
                    }
                    else
                    {
                        EventBus.getDefault().post(TabBarEnum.show);
                    }
                }
            }
        });
    }

    private PlayerScreenFragment getPlayerScreenFragment(){
        // Returns null when no player child has been added; the cast assumes this tag is used only
        // for a PlayerScreenFragment.
        return (PlayerScreenFragment) getChildFragmentManager().findFragmentByTag("playerScreen" + "-" + "ContinueWatching");
    }

    @Override
    public void hideChromeCastOverLay() {
        super.hideChromeCastOverLay();
        if(getPlayerScreenFragment() != null){
            getPlayerScreenFragment().hideChromeCastForceFully();
        }
    }
}
