package com.ralrirex.vbox2019.ui.playerScreen.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.transportModel.RelatedTransportModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.chromeCast.ChromeCastInterface;
import com.ralrirex.vbox2019.ui.playerScreen.PlayerScreenContractor;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The online player screen: the player on top and the related panel (detail header, actions and
 * related list) below. The related list's picks and the player's end-of-video autoplay both play
 * in this same screen.
 */
public class PlayerScreenFragment extends BaseFragment implements PlayerScreenContractor.PlayerScreenView, ChromeCastInterface {

    private static final String PARAM = "param";
    private static final String PARAM2 = "param2";

    @BindView(R.id.playerContainer)
    FrameLayout playerContainer;
    @BindView(R.id.relatedContainer)
    FrameLayout relatedContainer;

    public PlayerFragment playerFragment;
    private RelatedContentFragment relatedContentFragment;

    private VideoModel videoModel;
    private String tag;

    /**
     * The tag names the player child; the related child gets the same tag with "-Related".
     */
    public static PlayerScreenFragment newInstance(VideoModel videoModel, String tag) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, videoModel);
        args.putString(PARAM2, tag);
        PlayerScreenFragment fragment = new PlayerScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_screen;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Arguments are read on every initView, so the tag is known before the children are looked
        // up after a recreation.
        if (getArguments() != null) {
            videoModel = (VideoModel) getArguments().getSerializable(PARAM);
            tag = getArguments().getString(PARAM2);
        }

        initChildFragments();
    }

    private void initChildFragments() {
        // After a recreation the child fragment manager has restored both children, so they are
        // looked up first and only added when absent.
        playerFragment = (PlayerFragment) getChildFragmentManager().findFragmentByTag(tag);
        relatedContentFragment = (RelatedContentFragment) getChildFragmentManager().findFragmentByTag(tag + "-Related");

        // Both children are created together so the player and the panel start from the same
        // video.
        if (playerFragment == null || relatedContentFragment == null) {
            playerFragment = PlayerFragment.newInstance(videoModel, false);
            relatedContentFragment = RelatedContentFragment.newInstance(videoModel);

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.playerContainer, playerFragment, tag)
                    .add(R.id.relatedContainer, relatedContentFragment, tag + "-Related")
                    .commitAllowingStateLoss();
        }

        // End of a video (with autoplay on) steps the related list to its next item.
        playerFragment.setCallback(() -> relatedContentFragment.playNextVideo());
        // Reattached on every call for the same reason as the callback.
        relatedContentFragment.setChromeCastInterface(this);
    }

    /**
     * A pick from this screen's related list. Only the screen the user sees plays it (every
     * resumed player screen receives the event). Delivered after the current main-thread work, so
     * an ended player's listener finishes with its own video before the player is released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(RelatedTransportModel relatedTransportModel) {
        if (!getUserVisibleHint())
            return;

        // The stored model follows the picked video.
        videoModel = relatedTransportModel.getVideoModel();
        // The old player is released before the new video is set up, so only one player runs.
        playerFragment.releasePlayer();
        playerFragment.initVideoPlayer(videoModel);
        relatedContentFragment.setPlayerDetail(videoModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so a paused screen in the back stack never reacts to a
        // pick.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The tab forwards its visibility here; it is passed on so the player pauses and the related
     * panel stays quiet while the tab is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Either child can still be missing if visibility arrives before initView.
        if (relatedContentFragment != null)
            relatedContentFragment.setUserVisibleHint(isVisibleToUser);

        // The player is told only once its view exists.
        if (playerFragment != null && playerFragment.getView() != null)
            playerFragment.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * In landscape the player takes the whole screen and the related panel is hidden.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        relatedContainer.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
        layoutParams.height = isLandscape ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Setting the params again is needed for the changed height to be laid out.
        playerContainer.setLayoutParams(layoutParams);
    }

    /**
     * Skipped when the player has no view, since there is nothing to hide.
     */
    public void hideChromeCastForceFully() {
        if (playerFragment != null && playerFragment.getView() != null)
            playerFragment.hideChromeCastForceFully();
    }

    //**************************************************ChromeCast******************************************************\\

    /*The cast device plays this video*/
    @Override
    public void showChromeView() {
        playerFragment.showChromeCastText();
    }

    /*The cast device plays another video*/
    @Override
    public void hideChromeView() {
        playerFragment.showChromeCastButton();
    }

    @Override
    public void playVideoOnChromeCast() {
        playerFragment.castVideoOnCastButtonPress();
    }

    @Override
    public void chromeCastDisconnected() {
        playerFragment.hideChromeCast();
    }

    /**
     * Left empty, so errors show nothing on this screen.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }
}
