/*
 * Shows the related-content list under the player, along with a collapsing detail panel, download,
 * favourite and share actions, and a cast button. initView reads the VideoModel from the
 * arguments, adds the PlayerDetailFragment child, attaches the presenter and requests the first
 * page. The presenter answers through setAdapter, setMoreData, onError or onSomethingWentWrong.
 * Reaching the last item asks for another page only while moreData is true, and the flag is
 * cleared before the request is sent. A connectivity receiver and the cast listeners are kept in
 * fields so that setAdapter and onDestroyView can detach them.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.FavouritesModel;
import com.ralrirex.vbox2019.data.models.enums.HomeEnums;
import com.ralrirex.vbox2019.data.models.enums.TabBarEnum;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.chromeCast.ChromeCastInterface;
import com.ralrirex.vbox2019.ui.chromeCast.ChromeCastManager;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.adapter.RelatedContentAdapter;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.OnSwipeTouchListener;
import com.ralrirex.vbox2019.utils.networkReceiver.RelatedContentReceiver;
import com.ralrirex.vbox2019.utils.offlineDownloadQualities.DownloadQualitiesAlertView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Presenter-driven view that owns the list, the detail child, the download and favourite icon
 * state, and the cast hookups for one VideoModel at a time.
 */
public class RelatedContentFragment extends BaseFragment implements RelatedContentContractor.RelatedView {


    @BindView(R.id.download)
    ImageView download;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noItem)
    TextView noItem;

    @BindView(R.id.categoryRecycler)
    RecyclerView recyclerView;


    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;
    @Inject
    RelatedContentPresenter<RelatedContentContractor.RelatedView> presenter;
    @Inject
    RequestManager requestManager;

    private RelatedContentAdapter adapter;

    /**
     * Bundle key under which newInstance stores the VideoModel and initView reads it back.
     */
    private static final String PARAM = "param";

    private VideoModel videoModel;


    /**
     * True only while the presenter reports another page. fetchMoreData resets it to false before
     * requesting, so repeated onScrolled calls at the bottom send a single request until
     * setAdapter or setMoreData sets it again.
     */
    private Boolean moreData = false;
    private int screenWidth = 0;

    @Inject
    @Named("DramaTime")
    AppApiClient appApiClient;
    @BindView(R.id.moreContentProgress)
    ProgressBar moreContentProgress;

    @BindView(R.id.media_route_button)
    MediaRouteButton mediaRouteButton;


    private PlayerDetailFragment playerDetailFragment;
    @BindView(R.id.favourite)
    ImageView favourite;
    private FavouritesModel favouritesModel;
    /**
     * Set by checkIfVideoExistsInMyDownloads and downloadVideo. While it is true, tapping download
     * opens no quality dialog.
     */
    private Boolean isAlreadyDownloaded = false;


    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;


    @BindView(R.id.controlsLayout)
    ConstraintLayout controlsLayout;

    private ChromeCastInterface chromeCastInterface;


    public RelatedContentFragment() {
        // Required empty public constructor
    }

    /**
     * The model goes into the arguments Bundle, which Android keeps when the fragment is
     * recreated, rather than into a field.
     */
    public static RelatedContentFragment newInstance(VideoModel videoModel) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, videoModel);
        RelatedContentFragment fragment = new RelatedContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {


        super.initView(view, savedInstanceState);


        if (getArguments() != null) {
            videoModel = (VideoModel) getArguments().getSerializable(PARAM);
        }


        // The detail child must exist before the scroll listener calls collapseDescription on it.
        // setTitle relies on videoModel having been read just above.
        initPlayerDetailFragment();
        initPresenter();
        initScreenWidth();
        setTitle();

        listner();
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideApiClient(appApiClient);
        presenter.getRelatedContent(videoModel, requestManager);
    }


    private void initScreenWidth() {
        // Copies a static width once; the presenter reads it back through getScreenWidth.
        screenWidth = Consts.screenWidth;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_content;
    }


    private void listner() {
        scrollListnerOfCollapsing();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Fires when the last adapter position is visible. For example, with 10 items,
                // position 9 showing calls fetchMoreData. With zero items both sides are -1
                // (RecyclerView.NO_POSITION), so the call still happens and moreData decides
                // whether anything is sent.
                if (layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    fetchMoreData();
                }

                // Only drags made by the user on the visible fragment change the tab bar. On a
                // vertical list, scrolling with dy >= 0 hides the bar. An upward scroll, or any
                // drag on a horizontal list, shows it.
                if (recyclerView.getScrollState() == recyclerView.SCROLL_STATE_DRAGGING && getUserVisibleHint()) {
                    if (dy >= 0 && layoutManager.getOrientation() != RecyclerView.HORIZONTAL) {
                        EventBus.getDefault().post(TabBarEnum.hide);
                    } else
                        EventBus.getDefault().post(TabBarEnum.show);

                }


                // Every scroll event, including programmatic ones, folds the detail description.
                playerDetailFragment.collapseDescription();
            }
        });
    }

    //**************************************************Response******************************************************\\

    @Override
    public void onError() {

        stopShimmer();

        // A receiver is started only if no adapter has arrived yet, meaning the first load failed.
        // A failed later page leaves the current list in place without retrying.
        if (adapter == null) {
            startNetworkListener();
        }

        // Only the fragment the user can see posts the global no-internet event, so hidden tabs
        // stay silent.
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.noInternet);
        }


    }

    @Override
    public void onSomethingWentWrong() {
        stopShimmer();
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(HomeEnums.somethingWentWrong);
        }

    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    @Override
    public void setAdapter(RelatedContentAdapter adapter, LinearLayoutManager linearLayoutManager, Boolean moreData) {
        Timber.e("Adapter Setting");
        stopShimmer();
        // A successful load ends any retry-on-connectivity listening begun by onError.
        unRegisterNetwordReceiver();

        this.moreData = moreData;
        this.adapter = adapter;

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        // title and noItem are mutually exclusive: an empty list hides the header and shows the
        // empty message instead.
        title.setVisibility((recyclerView.getAdapter().getItemCount() == 0) ? View.GONE : View.VISIBLE);
        noItem.setVisibility((recyclerView.getAdapter().getItemCount() == 0) ? View.VISIBLE : View.GONE);

        if (linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            recyclerView.scrollBy(1, 0);

        }


    }

    @Override
    public void setMoreData(Boolean moreData) {
        // Hides the footer spinner that fetchMoreData showed and stores whether a further page
        // exists.
        moreContentProgress.setVisibility(View.GONE);
        this.moreData = moreData;
    }


    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    @Override
    public int getScreenWidth() {
        return screenWidth;
    }

    @Override
    public void showProgressLoader() {
        progressLoader.setVisibility(View.VISIBLE);

    }

    private void setTitle() {
        // Comparison ignores case: a "drama" subtype gets the all-episodes heading, and any other
        // subtype gets the generic one.
        if (videoModel.getSubContentType().equalsIgnoreCase("drama")) {
            title.setText(getString(R.string.allEpisodes));

        } else
            title.setText(getString(R.string.more));


    }


    public void fetchMoreData() {

        if (moreData) {
            moreContentProgress.setVisibility(View.VISIBLE);
            moreData = false;
            presenter.getRelatedContent(videoModel, requestManager);
        }
    }

    /**
     * Does nothing when no list has loaded yet or the adapter reports no next item. Otherwise the
     * adapter advances its playing item, and the list scrolls to that new position.
     */
    public void playNextVideo() {
        if (adapter != null)
            if (adapter.isNextVideoAvailable()) {

                adapter.playNextVideo();

                recyclerView.smoothScrollToPosition(adapter.getPlayingPoisition());
            }
    }


    private void stopShimmer() {
        progressLoader.setVisibility(View.GONE);
    }


    /**
     * The one connectivity receiver currently registered, or null. It is package-visible but is
     * only written in this class.
     */
    RelatedContentReceiver relatedContentReceiver;

    /**
     * A new receiver is created each time; the earlier one is unregistered first, so only one is
     * ever registered.
     */
    private void startNetworkListener() {
        unRegisterNetwordReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        relatedContentReceiver = new RelatedContentReceiver();
        relatedContentReceiver.setPresenter(presenter, videoModel, requestManager);
        // A detached fragment creates the receiver but does not register it.
        if (getActivity() != null)
            getActivity().registerReceiver(relatedContentReceiver, intentFilter);
    }


    private void unRegisterNetwordReceiver() {
        // unregisterReceiver throws if the receiver is not registered, and getActivity can be
        // null. The catch only logs, so the field is cleared only when unregistering succeeds or
        // there was nothing to unregister.
        try {
            if (relatedContentReceiver != null) {
                getActivity().unregisterReceiver(relatedContentReceiver);
            }
            relatedContentReceiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterNetwordReceiver();
        // The shared cast context and the session's media client would otherwise keep calling
        // back into this closed panel.
        if (manager != null && manager.getCastContext() != null)
            manager.getCastContext().removeCastStateListener(castStateListener);
        if (manager != null && remoteMediaCallBack != null && manager.getRemoteMediaClient() != null)
            manager.getRemoteMediaClient().unregisterCallback(remoteMediaCallBack);
    }


    private void setDetailFragment() {
        playerDetailFragment = PlayerDetailFragment.newInstance(videoModel);

        // commitAllowingStateLoss lets the child be added even if the host's state has already
        // been saved, instead of throwing.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.CollapsingContainer, playerDetailFragment, "Player-Detail")
                .commitAllowingStateLoss();


        // Icon states are computed after the child is added, using the favourites loaded in
        // initPlayerDetailFragment.
        checkIfVideoExistsInMyDownloads(false);
        checkIfVideoIsInFavourites();
    }

    private void initPlayerDetailFragment() {

        // Must be loaded before setDetailFragment, because checkIfVideoIsInFavourites reads
        // favouritesModel there.
        favouritesModel = getFavourites();


        setDetailFragment();
        initChromeCastListner();

    }

    @OnClick({R.id.download, R.id.share, R.id.favourite})
    public void onVideoActions(View view) {
        switch (view.getId()) {

            case R.id.favourite:

                // Toggles membership. Each branch saves the whole model and updates the icon to
                // match.
                if (!favouritesModel.isVideoPresentInFavourite(videoModel))
                    addToFavourite();
                else
                    removeFromFavourite();
                break;

            case R.id.share:

                CommonUtils.shareIntent(getContext(), videoModel);


                break;

            case R.id.download:
                showDownloadQualityList();
                break;
        }
    }

    private void showDownloadQualityList() {

        // The dialog opens only for a video that is neither complete nor already queued from this
        // screen; otherwise the tap is ignored.
        if (videoModel.getDownLoadState() != DownloadStates.DOWNLOAD_COMPLETE && !isAlreadyDownloaded) {
            DownloadQualitiesAlertView downloadQualitiesAlertView = new DownloadQualitiesAlertView(getActivity());

            downloadQualitiesAlertView.initDialog(videoModel);

            downloadQualitiesAlertView.downloadNow.setOnClickListener(v -> {

                // A quality must be chosen. Without one, a toast appears and the dialog stays
                // open; with one, the URL is stored on the model before downloading.
                if (downloadQualitiesAlertView.urlQuality != null && !downloadQualitiesAlertView.urlQuality.isEmpty()) {

                    videoModel.setUrlToDownload(downloadQualitiesAlertView.urlQuality);

                    downloadVideo();

                    downloadQualitiesAlertView.dismiss();
                } else {
                    Toast.makeText(getContext(), getString(R.string.selectQuality), Toast.LENGTH_SHORT).show();

                }

            });

        }

    }

    private void downloadVideo() {


        // When the saved list is full, only a toast is shown, leaving the flag and icon unchanged.
        if (!DownloadSharedPref.isListHasSpace(getContext())) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.noSpace), Toast.LENGTH_LONG).show();

            return;
        }

        // The flag is set before the download starts, so a second tap cannot reopen the quality
        // dialog.
        isAlreadyDownloaded = true;
        Toast.makeText(getContext(), getString(R.string.video_is_downloading), Toast.LENGTH_LONG).show();
        CommonUtils.downloadThisVideo(getActivity(), videoModel);
        download.setImageResource(R.drawable.download_thin);


    }

    private void checkIfVideoExistsInMyDownloads(boolean isAlreadyDownloadedTemp) {
        videoModel.setDownLoadState(DownloadStates.DOWNLOAD_ADDED);
        List<VideoModel> savedList = DownloadSharedPref.getSavedList(getActivity());

        // A null list, like an empty one, returns early and leaves isAlreadyDownloaded and the
        // icon as they were.
        if (savedList == null) {
            return;
        }


        for (int i = 0; i < savedList.size(); i++) {

            // Each non-matching item resets the flag and icon, and a match sets them and stops.
            // For example, with saved ids [3, 7] and video 7, i=0 sets false and i=1 sets true,
            // then breaks. Passing true marks the first item as a match on any non-empty list.
            if (savedList.get(i).getId() == videoModel.getId() || isAlreadyDownloadedTemp) {
                isAlreadyDownloaded = true;
                download.setImageResource(R.drawable.download_thin);
                break;
            } else {
                isAlreadyDownloaded = false;
                download.setImageResource(R.drawable.downloade_ic);
            }
        }

    }


    private void checkIfVideoIsInFavourites() {


        if (favouritesModel.isVideoPresentInFavourite(videoModel)) {
            favourite.setImageResource(R.drawable.fav_full);

        } else
            favourite.setImageResource(R.drawable.favourite_ic);

    }


    private void addToFavourite() {
        favouritesModel.appendNewItem(videoModel);
        saveFavourites(favouritesModel);
        favourite.setImageResource(R.drawable.fav_full);

    }


    private void removeFromFavourite() {
        favouritesModel.removeItem(videoModel);
        saveFavourites(favouritesModel);

        favourite.setImageResource(R.drawable.favourite_ic);

    }


    /**
     * Switches the shown video without reloading the related list: the detail child and the
     * download and favourite icons are refreshed for the new model.
     */
    public void setPlayerDetail(VideoModel videoModel) {
        this.videoModel = videoModel;
        playerDetailFragment.setPlayerDetail(videoModel);
        checkIfVideoExistsInMyDownloads(false);
        checkIfVideoIsInFavourites();


    }


    /**
     * Uses the cast manager of whichever host activity is attached. Any other host, or a null
     * manager, makes the click a no-op.
     */
    @OnClick(R.id.castButton)
    public void onChromeCastClick() {

        ChromeCastManager manager = null;
        if (getActivity() instanceof HomeActivity) {
            manager = ((HomeActivity) getActivity()).getChromeCastManager();
        } else if (getActivity() instanceof OfflinePlayerActivity) {
            manager = ((OfflinePlayerActivity) getActivity()).getChromeCastManager();
        }

        if (manager == null) {
            return;
        }


        // With no session, clicking the hidden route button opens the device chooser, and
        // cast-state listening starts. With a session, only a video whose id matches the one
        // already playing gets a toast; a different video does nothing here.
        if (!manager.isSessionConected()) {
            mediaRouteButton.performClick();
            initMediaCastListner(manager);
        } else {
            if (manager.getPlayingVideoId() == this.videoModel.getId()) {

                Toast.makeText(getContext(), getString(R.string.videoIsAlreadyPlayingInChromeCast), Toast.LENGTH_SHORT).show();
            }

        }


    }


    public void setChromeCastInterface(ChromeCastInterface chromeCastInterface) {
        // The first interface set is kept, and later calls are ignored.
        if (this.chromeCastInterface == null) {
            this.chromeCastInterface = chromeCastInterface;
        }

    }


    private void initChromeCastListner() {
        // Connects the route button to the cast framework and keeps it visible even when no device
        // is found, so performClick always has a target.
        mediaRouteButton.setAlwaysVisible(true);
        CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);
    }

    private ChromeCastManager manager;
    /**
     * CONNECTED starts playback through the interface, then registers the media callback two
     * seconds later using the manager field. NOT_CONNECTED reports a disconnect. Other states are
     * ignored.
     */
    CastStateListener castStateListener = newState -> {
        if (newState == CastState.CONNECTED) {
            chromeCastInterface.playVideoOnChromeCast();
            new Handler().postDelayed(() -> {
                registerChromeCastCallback(manager);
            }, 2000);
        } else if (newState == CastState.NOT_CONNECTED) {
            chromeCastInterface.chromeCastDisconnected();
        }
    };

    private void initMediaCastListner(ChromeCastManager manager) {
        if (manager.getCastContext() != null) {
            this.manager = manager;
            // Removing before adding keeps repeated cast clicks from stacking duplicate listeners
            // on the shared context.
            this.manager.getCastContext().removeCastStateListener(castStateListener);
            this.manager.getCastContext().addCastStateListener(castStateListener);


        }

    }

    private RemoteMediaClient.Callback remoteMediaCallBack;

    /**
     * Without a media client nothing is registered, and any earlier callback stays in place.
     */
    private void registerChromeCastCallback(ChromeCastManager manager) {
        if (manager.getRemoteMediaClient() == null) {
            return;

        }

        // The registered callback is kept, so the next connect replaces it instead of adding
        // another one.
        if (remoteMediaCallBack != null)
            manager.getRemoteMediaClient().unregisterCallback(remoteMediaCallBack);
        remoteMediaCallBack = getRemoteMediaCallBack(manager.getRemoteMediaClient(), manager);
        manager.getRemoteMediaClient().registerCallback(remoteMediaCallBack);


    }


    private RemoteMediaClient.Callback getRemoteMediaCallBack(RemoteMediaClient remoteMediaClient, ChromeCastManager manager) {
        return new RemoteMediaClient.Callback() {
            @Override
            public void onMetadataUpdated() {
                // A playing id of 0 is reported as a disconnect. Any other id shows the cast view
                // when it matches the current video and hides it otherwise. The check uses
                // videoModel as it is at callback time, so setPlayerDetail changes the outcome.
                if (remoteMediaClient != null && manager.getPlayingVideoId() == 0) {
                    chromeCastInterface.chromeCastDisconnected();
                } else if (remoteMediaClient != null && manager.getPlayingVideoId() != videoModel.getId()) {
                    chromeCastInterface.hideChromeView();
                } else if (remoteMediaClient != null && manager.getPlayingVideoId() == videoModel.getId()) {
                    chromeCastInterface.showChromeView();
                }

                Timber.d("onMetadataUpdated: " + manager.getPlayingVideoId() + ", VideoID: " + videoModel.getId());
            }
        };
    }


    private void scrollListnerOfCollapsing() {

        // Swiping up collapses the app bar and swiping down expands it, both animated. Horizontal
        // swipes do nothing.
        controlsLayout.setOnTouchListener(new OnSwipeTouchListener(getContext()) {

            public void onSwipeTop() {
                app_bar_layout.setExpanded(false, true);
            }

            public void onSwipeRight() {
            }

            public void onSwipeLeft() {
            }

            public void onSwipeBottom() {
                app_bar_layout.setExpanded(true, true);
            }

        });


    }


}
