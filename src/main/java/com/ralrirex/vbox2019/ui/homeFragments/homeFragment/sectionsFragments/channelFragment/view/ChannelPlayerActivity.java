/*
 * Plays a live channel's HLS stream with ExoPlayer. initView reads the stream URL from the intent,
 * builds and starts the player, then hides the quality and full-screen buttons. A player listener
 * shows the loader only while buffering. Lifecycle callbacks pause, resume and finally release the
 * player.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.utils.Consts;

import timber.log.Timber;

public class ChannelPlayerActivity extends BaseActivity {

  @BindView(R.id.qualities)
  ImageView qualitiesIcon;

  @BindView(R.id.fullScreen)
  ImageView fullScreen;

  @BindView(R.id.player)
  PlayerView playerView;

  @BindView(R.id.videoLoader)
  ProgressBar videoLoader;

  /**
   * The player is null before initPlayer and after releasePlayer, and the pause, resume and
   * release helpers check for that.
   */
  SimpleExoPlayer exoPlayer;

  String url = "";

  @Override
  public void initView() {
    super.initView();
    // The URL must be read before initPlayer, which parses it into the media source.
    getIntentData();
    initPlayer();
    hideViews();
  }

  private void getIntentData() {
    url = getIntent().getStringExtra("CHANNEL_URL");
  }

  private void hideViews() {
    qualitiesIcon.setVisibility(View.GONE);
    fullScreen.setVisibility(View.GONE);
  }

  void initPlayer() {
    // Keeps the display awake while this window is visible, so playback is not cut off by the
    // screen timeout.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    exoPlayer = ExoPlayerFactory.newSimpleInstance(this);
    DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    // The connect and read timeouts are 30000 ms, that is 30 seconds each, and false disallows
    // redirects that switch between http and https.
    DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(this, Consts.appName), bandwidthMeter, 30000, 30000, false);
    HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory)
      .createMediaSource(Uri.parse(url));
    playerView.setPlayer(exoPlayer);
    exoPlayer.prepare(hlsMediaSource);
    exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
    // Playback starts as soon as enough of the stream is buffered, with no user action.
    exoPlayer.setPlayWhenReady(true);
    exoPlayer.addListener(new Player.EventListener() {
      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The idle, ready and ended states all hide the loader; only buffering shows it.
        if (playbackState == Player.STATE_BUFFERING) {
          videoLoader.setVisibility(View.VISIBLE);
        } else {
          videoLoader.setVisibility(View.GONE);
        }
      }

      @Override
      public void onPlayerError(ExoPlaybackException error) {
        Timber.e(error.getMessage());
      }
    });
  }


  public void releasePlayer() {
    if (exoPlayer != null) {
      exoPlayer.release();
      // Nulling the field turns later pause, resume or release calls into no-ops.
      exoPlayer = null;
    }
  }

  public void pausePlayer() {
    if (exoPlayer != null) {
      exoPlayer.setPlayWhenReady(false);
      exoPlayer.getPlaybackState();
    }
  }

  private void resumePlayer() {
    if (exoPlayer != null) {
      exoPlayer.setPlayWhenReady(true);
      exoPlayer.getPlaybackState();
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    resumePlayer();
  }

  @Override
  public void onPause() {
    super.onPause();
    pausePlayer();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    releasePlayer();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_channel_player;
  }
}
