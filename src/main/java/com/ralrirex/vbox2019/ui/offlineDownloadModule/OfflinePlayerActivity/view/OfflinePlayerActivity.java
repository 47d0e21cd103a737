package com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.OfflinePlayerContractor;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.adapter.OfflineDownloadRelatedAdapter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.presenter.OfflinePlayerPresenter;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Plays a finished download from its local file and lists the other finished downloads; a tap on
 * one, or the end of a video with auto play on, plays it in the same player.
 */
public class OfflinePlayerActivity extends BaseActivity implements OfflinePlayerContractor.OfflinePlayerView, PlayerFragment.AutoPlayInterface {

    @BindView(R.id.playerContainer)
    FrameLayout playerContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView> presenter;
    @Inject
    RequestManager requestManager;

    /**
     * Set by the presenter through setAdapter. setAllDownloadedArrayList and videoEnded use it
     * without a null check, so they rely on setAdapter having run first.
     */
    OfflineDownloadRelatedAdapter adapter;
    PlayerFragment playerFragment;
    /**
     * The video DownloadActivity opened, put in the intent under "VIDEO_MODEL".
     */
    VideoModel videoModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_player;
    }

    @Override
    public void initView() {
        super.initView();
        // Must be read before initPlayer, which hands it to the player, and before the presenter's
        // list arrives, since that list is filtered by its id.
        videoModel = (VideoModel) getIntent().getSerializableExtra("VIDEO_MODEL");
        initPlayer();
        initPresenter();
    }

    private void initPlayer() {
        playerFragment = PlayerFragment.newInstance(videoModel, true);
        // Without this callback the player has no way to report videoEnded here, and auto play
        // would not advance.
        playerFragment.setCallback(this);
        getSupportFragmentManager().beginTransaction().add(R.id.playerContainer, playerFragment, "Player-Offline").commit();
    }

    private void initPresenter() {
        // The view is attached before getAdapter so the presenter can call setAdapter back on it.
        presenter.attachView(this);
        presenter.provideContext(this);
        presenter.getAdapter(requestManager);
    }

    @Override
    public void setAdapter(OfflineDownloadRelatedAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The video opened from the downloads list is left out, so the list holds only the others.
     */
    @Override
    public void setAllDownloadedArrayList(ArrayList<VideoModel> allDownloadedArrayList) {
        ArrayList<VideoModel> otherDownloads = new ArrayList<>();
        for (VideoModel video : allDownloadedArrayList) {
            if (video.getId() != videoModel.getId())
                otherDownloads.add(video);
        }
        adapter.setDataInArrayList(otherDownloads);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }

    /**
     * Posted by the adapter for a tapped row or for the next video.
     */
    @Subscribe
    public void onEvent(VideoModel videoModel) {
        // The current video is released before the chosen one starts in the same fragment.
        playerFragment.releasePlayer();
        playerFragment.initVideoPlayer(videoModel);
    }

    /**
     * Called by the player only when auto play is on. The next video starts after the player has
     * finished handling the end of this one, which still refers to the ended video.
     */
    @Override
    public void videoEnded() {
        if (adapter.isNextVideoAvailable())
            new Handler().post(() -> adapter.playNextVideo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so taps and next-video events are not handled in the
        // background. Keep register and unregister paired in these two callbacks, because EventBus
        // throws on a second register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * In landscape, back first returns the player to portrait.
     */
    @Override
    public void onBackPressed() {
        if (!playerFragment.isVideoLandscape())
            super.onBackPressed();
    }

    /**
     * The player fills the screen in landscape, with the list hidden.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        recyclerView.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        // MATCH_PARENT fills the screen once the list is GONE; WRAP_CONTENT gives the rest of the
        // portrait height back to the list.
        playerContainer.getLayoutParams().height = isLandscape ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Changing the layout params in place does not lay the view out again, so this request is
        // what applies the new height.
        playerContainer.requestLayout();
    }
}
