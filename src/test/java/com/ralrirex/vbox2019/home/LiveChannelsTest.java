package com.ralrirex.vbox2019.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Live channels: the strip on Home from Remote Config's "channels", a tap plays the channel's stream. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelsTest {

    private ActivityController<HomeActivity> home;
    private ActivityController<ChannelPlayerActivity> player;

    @After
    public void closeScreens() {
        // Destroying the player screen releases its player.
        if (player != null) player.pause().stop().destroy();
        // Home is destroyed after the player screen that was opened from it.
        if (home != null) home.pause().stop().destroy();
    }

    @Test
    public void channelsShownInTheAppOpenTheirStreamInThePlayer() throws Exception {
        home = Backend.subscribedHome().setup();
        Fragment feed = home.get().getSupportFragmentManager().getFragments().get(1);
        // Returns the first ChannelFragment that has a view, and keeps waiting while there is
        // none.
        ChannelFragment channels = Backend.await(() -> {
            for (Fragment f : feed.getChildFragmentManager().getFragments()) {
                if (f instanceof ChannelFragment && f.getView() != null) return (ChannelFragment) f;
            }
            return null;
        });
        RecyclerView strip = channels.getView().findViewById(R.id.channelRecycler);
        // Rows exist only after the strip has been laid out.
        Backend.await(() -> strip.getChildCount() > 0);

        // Of the four configured channels, the three with show_in_app are shown, under their title.
        assertEquals(3, strip.getAdapter().getItemCount());
        TextView title = channels.getView().findViewById(R.id.title);
        // The title comes from the string resource and is shown.
        assertEquals(home.get().getString(R.string.section_title_live_channels), title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());

        // The second shown channel. Its stream URL is asserted below.
        strip.getChildAt(1).performClick();
        // The tap only records the intent, so the player screen is built from it here.
        player = Robolectric.buildActivity(ChannelPlayerActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        Player exoPlayer = ((PlayerView) player.get().findViewById(R.id.player)).getPlayer();
        assertEquals("http://127.0.0.1/channels/2/live.m3u8", exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(exoPlayer.getPlayWhenReady());
        // Playback keeps the screen on through the window flag.
        assertTrue((player.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // A live stream has no quality choice nor full screen switch: the screen is full already.
        assertEquals(View.GONE, player.get().findViewById(R.id.qualities).getVisibility());
        assertEquals(View.GONE, player.get().findViewById(R.id.fullScreen).getVisibility());

        // The loader shows while the stream loads; the stream can't be had here, and when the player gives up it goes.
        View loader = player.get().findViewById(R.id.videoLoader);
        assertEquals(View.VISIBLE, loader.getVisibility());
        // The stream cannot be reached, so the player fails and the loader is hidden.
        Backend.await(() -> loader.getVisibility() == View.GONE);
        assertNotNull(exoPlayer.getPlayerError());
    }
}
