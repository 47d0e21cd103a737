/*
 * Plays one video in an ExoPlayer view and keeps its progress, quality choice, screen orientation
 * and cast state in step. initView reads the VideoModel and offline flag from the arguments and
 * attaches the presenter. setPlayer then builds a fresh SimpleExoPlayer from either the downloaded
 * file or an HTTP source behind a cache. Quality switches, view destruction and non-renderer
 * playback errors save the position in whole seconds on videoModel.seekTime, send it through the
 * presenter and the local continue-watching list, and the next setPlayer seeks back to it. Cast
 * state comes from the host activity's ChromeCastManager, and the static Consts.isViewLandScape
 * flag also sizes the quality sheet.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.chromeCast.ChromeCastEnum;
import com.ralrirex.vbox2019.data.models.chromeCast.ChromeCastModel;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.videoModels.Quality;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.chromeCast.ChromeCastManager;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.PlayerContractor;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.adapter.VideoQualityAdapter;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.presenter.PlayerPresenter;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.networkReceiver.PlayerNetworkReceiver;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PlayerFragment extends BaseFragment implements PlayerContractor.PlayerView {

    /**
     * Bundle keys shared by newInstance and initView: PARAM holds the VideoModel and PARAM2 the
     * offline flag.
     */
    private static final String PARAM = "param";
    private static final String PARAM2 = "param2";

    @Inject
    PlayerPresenter<PlayerContractor.PlayerView> presenter;

    @Inject @Named("DramaTime") AppApiClient appApiClient;

    @BindView(R.id.chromeCastView) RelativeLayout chromeCastView;

    @BindView(R.id.chromeCastText) TextView chromeCastText;

    @BindView(R.id.chromeCastPlayButton) ImageView chromeCastPlayButton;

    @BindView(R.id.fullScreen) ImageView fullScreen;
    @BindView(R.id.player) PlayerView playerView;
    @BindView(R.id.videoLoader) ProgressBar videoLoader;
    @BindView(R.id.exoQuality) TextView exoQuality;
    @BindView(R.id.qualities) ImageView qualitiesIcon;
    @BindView(R.id.qualitesRecycler) RecyclerView qualitesRecycler;

    /**
     * URL given to the latest setPlayer call; getCurrentPlayingVideo copies it into the model as
     * the cast URL.
     */
    public String currentPlayingUrl = "";
    /**
     * Set true by a non-renderer playback error and reset to false on every setPlayer call.
     */
    public Boolean isErrorOccured = false;

    SimpleExoPlayer exoPlayer;
    /**
     * Filled only by stopPlayer, from the player's window index and position in milliseconds.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0;

    private VideoModel videoModel;

    /*BottomSheetDialog*/
    private BottomSheetDialog qualitySheetDialog;
    private BottomSheetBehavior qualityBehaviourSheet;
    private View qualitySheetView;
    /**
     * True only when newInstance was given true; together with a completed download state it makes
     * setPlayer read the local file.
     */
    private Boolean isFromDownload = false;
    private AutoPlayInterface callback;
    private PlayerNetworkReceiver playerNetworkReceiver;
    /**
     * Set when playback reaches the end, so the next saveToOfflineDownload skips saving a finished
     * video; that skip also clears the flag.
     */
    private Boolean isVideoRemoved = false;

    /**
     * The Boolean is stored as a Serializable, and initView's getBoolean still reads it because
     * the stored object is a Boolean.
     */
    public static PlayerFragment newInstance(VideoModel videoModel,Boolean isOfflineVideo) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, videoModel);
        args.putSerializable(PARAM2, isOfflineVideo);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            pausePlayer();
            releaseOrientationFlags();
            stopPlayer();
        }else {
            addOrientationFlags();
            checkIfVideoIsChromeCasting();
        }

        Timber.e(isVisibleToUser+"");

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Without arguments, videoModel stays null and initVideoPlayer will fail when it reads the
        // qualities.
        if (getArguments()!=null){
            videoModel = (VideoModel) getArguments().getSerializable(PARAM);
            isFromDownload = getArguments().getBoolean(PARAM2);
        }

        initPresenter();
        // Keeps the display awake while this player is on screen; releaseOrientationFlags clears
        // it again.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // After 1.5 s the activity is switched to sensor rotation; the null check covers a
        // fragment that was detached in the meantime.
        new Handler().postDelayed(() -> {
            if (getActivity() == null)
                return;

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }, 1500);

        initVideoPlayer(videoModel);
    }

    private void initPresenter() {

        presenter.attachView(this);
        presenter.provideApiClient(appApiClient);
        presenter.provideContext(getContext());

    }

    /*Init view for video*/
    public void initVideoPlayer(VideoModel videoModel) {
        this.videoModel = videoModel;
        setPlayer(getDefaultQuality());
    }

    private String getDefaultQuality() {
        // Picks the middle entry by integer division: 5 qualities give index 2, 4 give index 2, 1
        // gives index 0. An empty list makes get throw IndexOutOfBoundsException.
        int defaultQuality = videoModel.getQualities().size()/2;
        String defaultPlayingUrl = videoModel.getQualities().get(defaultQuality).getUrl();

        // Clears every selection first, so exactly one quality is marked selected when the sheet
        // adapter reads the list.
        for (Quality quality : videoModel.getQualities()) {
            quality.setSelected(false);
        }

        videoModel.getQualities().get(defaultQuality).setSelected(true);
        setQualityText(videoModel.getQualities().get(defaultQuality).getHeight());

        return defaultPlayingUrl;
    }

    /*Set the player*/
    public void setPlayer(String url) {
        // Rebuilds the quality sheet and creates a new player on every call, so callers release
        // the previous player first, as setSelectedUrl does.
        setQualities();

        // Read once per call; the listener below keeps using this captured value even if the cast
        // session changes later.
        Boolean isChromeCastConnected = getChromeCastManager()!=null && getChromeCastManager().isSessionConected();
        isVideoRemoved = false;
        isErrorOccured = false;
        currentPlayingUrl = url;
        exoPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
        MediaSource mediaSource;

        // Only a finished download plays from disk, and the quality controls are hidden because
        // there is a single local file; anything else streams the given URL.
        if (isFromDownload && videoModel.getDownLoadState()==DownloadStates.DOWNLOAD_COMPLETE){
            /*Play from local*/
            hideQualities();
            mediaSource  = getLocalMediaSource();
        }else {
            /*Prepare http */
            mediaSource  = getHttpMediaSource(url);
        }

        playerView.setPlayer(exoPlayer);
        exoPlayer.prepare(mediaSource);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        // Starts playing only if the fragment is visible and no cast session is connected;
        // otherwise the player is prepared but paused.
        exoPlayer.setPlayWhenReady(getUserVisibleHint() && !isChromeCastConnected);
        // seekTime is in seconds: a seekTime of 90 seeks to 90000 ms.
        playVideoAtDuration((long) videoModel.getSeekTime() * 1000L);

        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                /*Show loader if buffering*/
                if (playbackState == Player.STATE_BUFFERING){
                    showLoader();
                }else {
                    hideLoader();
                }

                /*Trigger on video end to play next video*/
                if (playbackState==Player.STATE_ENDED){
                    if (Consts.isAutoPlayOn){
                        if (callback!=null){
                            callback.videoEnded();
                        }
                    }
                    isVideoRemoved = true;
                    presenter.removeVideoFromServer(videoModel);
                    removeContinueWatchingFromLocalStorage();
                    Timber.e("ENDED: " + Consts.isAutoPlayOn);
                }

                if (isChromeCastConnected){
                    playerView.hideController();
                    setChromeCastViewAccording(getChromeCastManager());
                }

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

                // Renderer errors are ignored; any other error registers a connectivity receiver
                // and saves the current position.
                if (error.type == ExoPlaybackException.TYPE_RENDERER){
                    return;
                }


                isErrorOccured = true;
                startNetworkListener();
                saveToOfflineDownload();
                Timber.e(error.getMessage());
            }

        });

        if (isChromeCastConnected){
            playerView.hideController();
            setChromeCastViewAccording(getChromeCastManager());
        }

        checkIfVideoIsChromeCasting();

    }

    private void setQualityText(int height) {
        exoQuality.setText(height+"");
    }

    private MediaSource getLocalMediaSource() {
        Uri uri = Uri.fromFile(new File(videoModel.getDownloadPathUrl()));
        return new ExtractorMediaSource.Factory(
                new DefaultDataSourceFactory(getContext(), Consts.appName)).
                createMediaSource(uri);
    }

    private MediaSource getHttpMediaSource(String url) {

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Both timeouts are 30000 ms, and the last argument disallows redirects that change
        // protocol.
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util
                .getUserAgent(getContext(),
                        Consts.appName), bandwidthMeter,
                30000,
                30000,
                false);


        // FLAG_IGNORE_CACHE_ON_ERROR makes reads fall back to the HTTP source when reading from
        // the cache fails.
        CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(ExoplayerCache
                .getCache(getContext()), dataSourceFactory, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);


        Uri uri = Uri.parse(url);
        return new ExtractorMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(uri);

    }

    private void setQualities() {

        qualitySheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetStyle);
        qualitySheetView = LayoutInflater.from(getContext()).inflate(R.layout.new_release_category_bottomsheet, null);
        qualitySheetDialog.setContentView(qualitySheetView);
        RecyclerView recyclerView = qualitySheetView.findViewById(R.id.recyclerView);
        ImageView back = qualitySheetView.findViewById(R.id.back);

        // The adapter reports taps through setSelectedUrl with the chosen URL and height.
        recyclerView.setAdapter(new VideoQualityAdapter(videoModel.getQualities(),this::setSelectedUrl));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        setBottomSheetListner(qualitySheetView);

        back.setOnClickListener(view -> {
            qualitySheetDialog.dismiss();
        });

    }

    private void setBottomSheetListner(View bottomSheet) {
        ConstraintLayout parent = bottomSheet.findViewById(R.id.parent);
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        // In landscape the sheet height uses Consts.screenWidth, otherwise Consts.screenHeigth.
        layoutParams.height = Consts.isViewLandScape ? Consts.screenWidth : Consts.screenHeigth;
        qualityBehaviourSheet = BottomSheetBehavior.from((View) bottomSheet.getParent());
        qualityBehaviourSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is forced back to expanded, so the sheet can only be closed through the
                // back button or a dismiss.
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    qualityBehaviourSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


        qualitySheetDialog.setOnShowListener(dialog -> {
            // Peek height is applied when the dialog shows, once the behaviour is attached to the
            // shown sheet.
            qualityBehaviourSheet.setPeekHeight(Consts.screenHeigth);
        });


    }

    private void hideQualities() {
        qualitiesIcon.setVisibility(View.GONE);
        exoQuality.setVisibility(View.GONE);
    }

    @OnClick(R.id.qualities)
    void onQualitiesClick() {

        // The dialog only exists after setPlayer has run, and a sheet that is already showing is
        // left alone.
        if (qualitySheetDialog!=null && !qualitySheetDialog.isShowing()){
            qualityBehaviourSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            qualitySheetDialog.show();
        }

    }

    public void setSelectedUrl(String url,int height) {
        qualitySheetDialog.dismiss();
        // Position is stored in whole seconds by integer division, e.g. 90500 ms becomes 90, so
        // the new player resumes at 90000 ms.
        videoModel.seekTime = exoPlayer.getCurrentPosition()/1000;
        setQualityText(height);
        // The old player is released before setPlayer creates its replacement, so only one player
        // holds the decoder and network.
        releasePlayer();
        setPlayer(url);

    }

    /*Hide Loader*/
    @Override
    public void hideLoader() {
        videoLoader.setVisibility(View.GONE);
    }

    /*Show loader*/
    @Override
    public void showLoader() {
        videoLoader.setVisibility(View.VISIBLE);
    }

    /*Release the player*/
    public void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    private void stopPlayer() {
        if (exoPlayer != null) {
            // Only records the position; playback itself is not paused or released here.
            playbackPosition = exoPlayer.getCurrentPosition();
            currentWindow = exoPlayer.getCurrentWindowIndex();
        }
    }

    /*Pause the video*/
    public void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            int getCurrentState = exoPlayer.getPlaybackState();
        }
    }

    public void playVideoAtDuration(long seekTime) {
        if (exoPlayer!=null){
            exoPlayer.seekTo(seekTime);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @OnClick(R.id.fullScreen)
    void onToggleScreen() {
        toggleFullScreen();
    }

    /*0 when the display is upright or upside down, 1 when it is turned sideways*/
    public int getScreenOrientation() {
        // Rotations 0 and 180 count as upright (0); 90 and 270 count as sideways (1).
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                return 0;

            default:
                return 1;
        }
    }

    private void toggleFullScreen() {
        // Forces the opposite orientation, then set_rotation_normal returns to sensor rotation
        // after 2 s so the device can rotate freely again.
        if (getScreenOrientation() == 0){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        set_rotation_normal();
    }

    public void set_rotation_normal() {
        new Handler().postDelayed(() -> {

            // Skips the change if the fragment has left its activity during the 2 s delay.
            if (getActivity() == null)
                return;

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }, 2000);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Updates the shared Consts.isViewLandScape flag, the player size and the icon, then
        // resizes the quality sheet to match. The sheet view must already exist from setPlayer.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapePlayer();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPlayerPotrait();
        }
    }

    private void setLandscapePlayer() {
        Consts.isViewLandScape = true;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        playerView.setLayoutParams(params);
        fullScreen.setImageResource(R.drawable.small_screen_ic);
        setBottomSheetListner(qualitySheetView);
    }

    private void setPlayerPotrait() {
        Consts.isViewLandScape = false;
        fullScreen.setImageResource(R.drawable.wide_screen_ic);
        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        // Height is about 9:16 of the width: a 1080 px width gives (int) 606.96 = 606 px.
        layoutParams.height = (int) (Consts.screenWidth * 0.562);
        playerView.setLayoutParams(layoutParams);
        setBottomSheetListner(qualitySheetView);

    }

    public Boolean isVideoLandscape() {
        // Returns the shared landscape flag; when it is set, toggleFullScreen also requests
        // portrait if the display is currently sideways.
        if (Consts.isViewLandScape){
            toggleFullScreen();
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Progress is saved before releasePlayer, because saveToOfflineDownload reads the position
        // only while exoPlayer is non-null.
        saveToOfflineDownload();
        releaseOrientationFlags();
        stopPlayer();
        releasePlayer();
        unRegisterNetwordReceiver();

    }

    private void releaseOrientationFlags() {
        // Locks rotation to no-sensor and lets the screen sleep again; both require the fragment
        // to still have an activity.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void addOrientationFlags(){
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void saveToOfflineDownload() {
        // Saves to the server and prepends or updates the local continue-watching list only while
        // a player exists and the video has not ended.
        if (exoPlayer!=null && !isVideoRemoved){
            videoModel.seekTime = exoPlayer.getCurrentPosition()/1000;
            presenter.saveVideoOnServer(videoModel);
            ContinueWatchingModel continueWatching = getContinueWatching();
            continueWatching.appendNewItem(videoModel);
            saveContinueWatching(continueWatching);
        }else {
            // Consumes the removal flag so that a later save for this fragment works again.
            isVideoRemoved = false;
        }

    }

    private void removeContinueWatchingFromLocalStorage() {
        ContinueWatchingModel continueWatching = getContinueWatching();
        continueWatching.removeVideo(videoModel);
        saveContinueWatching(continueWatching);
    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    @Override
    public Telco getTelco() {
        return getUserTelco();
    }

    @Override
    public void onSomethingWentWrong() {

    }

    @Override
    public void onError() {

    }

    public void setCallback(AutoPlayInterface callback) {
        this.callback = callback;
    }

    /**
     * Registered after a playback error so the receiver can react when connectivity changes; the
     * receiver of an earlier error is unregistered first, so only one is ever registered.
     */
    private void startNetworkListener() {
        // Drops any receiver from an earlier error first, so at most one is registered; the
        // receiver gets this fragment to act on.
        unRegisterNetwordReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        playerNetworkReceiver = new PlayerNetworkReceiver();
        playerNetworkReceiver.setPlayerFragment(this);

        getActivity().registerReceiver(playerNetworkReceiver, filter);
    }

    private void unRegisterNetwordReceiver() {
        // The exception from unregistering is caught and printed, and the field is reset to null
        // either way.
        try {
            if (playerNetworkReceiver!=null)
                getActivity().unregisterReceiver(playerNetworkReceiver);

            playerNetworkReceiver = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.chromeCastView)
    void chromeCastButtonTap() {

        // Tapping the cast area only sends the video when a session is connected; the event
        // carries the current URL and position.
        if (getChromeCastManager()!=null && getChromeCastManager().isSessionConected()){
                EventBus.getDefault().post(new ChromeCastModel(getCurrentPlayingVideo(), ChromeCastEnum.playVideo));
                showChromeCastText();
        }

    }

    public void castVideoOnCastButtonPress() {
            VideoModel currentPlayingVideo = getCurrentPlayingVideo();
            Timber.d("playVideoOnChromeCast: "+ currentPlayingVideo.getId()+" "+currentPlayingVideo.getTitle());
            EventBus.getDefault().post(new ChromeCastModel(currentPlayingVideo, ChromeCastEnum.playVideo));

            showChromeCastText();
    }

    public VideoModel getCurrentPlayingVideo(){
        // Pauses local playback and hides the controls after 700 ms, then writes the URL and
        // position in seconds onto the same videoModel instance it returns.
        pauseExoplayerForChromeCast();
        /*Set current playing url*/
        videoModel.setChromeCastUrl(currentPlayingUrl);
        if (exoPlayer!=null){
            videoModel.setChromeCastDuration(exoPlayer.getCurrentPosition()/1000);
        }else {
            videoModel.setChromeCastDuration(0f);
        }
        return videoModel;
    }

    private void pauseExoplayerForChromeCast() {
        pausePlayer();
        new Handler().postDelayed(()-> {
            playerView.hideController();
        },700);

    }

    public void checkIfVideoIsChromeCasting(){
        ChromeCastManager chromeCastManager = getChromeCastManager();
        // With a session, the cast area is shown: if the device is playing this video's id, local
        // playback pauses and the text shows; otherwise the cast button shows.
        if (chromeCastManager!=null && chromeCastManager.isSessionConected()){
            chromeCastView.setVisibility(View.VISIBLE);
            if (chromeCastManager.getPlayingVideoId()==videoModel.getId()){
                pauseExoplayerForChromeCast();
                showChromeCastText();
            }else {
                showChromeCastButton();
            }
        }else {
            hideChromeCast();
        }
    }

    private ChromeCastManager getChromeCastManager() {
        // Only these two host activities provide a cast manager; any other host yields null and
        // cast views are hidden.
        if (getActivity() instanceof HomeActivity){
            return ((HomeActivity)getActivity()).getChromeCastManager();
        }else if (getActivity() instanceof OfflinePlayerActivity){
            return ((OfflinePlayerActivity)getActivity()).getChromeCastManager();
        }else {
            return null;
        }
    }


    public void hideChromeCast() {
        // Rechecks the session: a connected session still shows the cast button, and only without
        // one are all cast views hidden.
        if (
                getChromeCastManager() != null
                        && getChromeCastManager().isSessionConected()) {
            showChromeCastButton();
        } else {
            hideChromeCastForceFully();
        }
    }

    public void hideChromeCastForceFully() {
        chromeCastView.setVisibility(View.GONE);
        chromeCastText.setVisibility(View.GONE);
        chromeCastPlayButton.setVisibility(View.GONE);
    }

    public void showChromeCast() {
        chromeCastView.setVisibility(View.VISIBLE);
        setChromeCastViewAccording(getChromeCastManager());
    }

    public void setChromeCastViewAccording(ChromeCastManager chromeCastManager) {
        // A null argument falls back to the host activity's manager; with none, the button is
        // shown.
        if (chromeCastManager == null)
            chromeCastManager = getChromeCastManager();

        if (chromeCastManager!=null && chromeCastManager.getPlayingVideoId()== videoModel.getId()) {
            showChromeCastText();
        } else {
            showChromeCastButton();
        }
    }

    public void showChromeCastText() {
        chromeCastView.setVisibility(View.VISIBLE);
        chromeCastText.setVisibility(View.VISIBLE);
        chromeCastPlayButton.setVisibility(View.GONE);
    }

    public void showChromeCastButton() {
        chromeCastView.setVisibility(View.VISIBLE);
        chromeCastText.setVisibility(View.GONE);
        chromeCastPlayButton.setVisibility(View.VISIBLE);
    }


    public interface AutoPlayInterface{
        void videoEnded();
    }

}
