/*
 * Tests the notifications screen against the shared backend and against a scripted MockWebServer.
 * The first test opens it from the drawer, reads the first rendered row and taps it, then waits
 * step by step for the player fragment, its PlayerView and a current media item. The second builds
 * two screens directly and serves them, in enqueue order, a list whose only item has no video and
 * then a status 0 reply. It restores BACKEND_URL in a finally block so later tests reach the
 * shared backend again.
 */
package com.ralrirex.vbox2019.sidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.view.NotificationActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @After
    public void release() {
        Drawer.release();
    }

    @Test
    public void videoNotificationsAreListedAndATapOpensThePlayer() throws Exception {
        Activity screen = Drawer.open(Drawer.home().get(), R.id.notification);
        assertTrue(screen instanceof NotificationActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows are bound after the network reply arrives, so the test waits until the RecyclerView
        // has laid out at least one child.
        Backend.await(() -> list.getChildCount() > 0);

        // Five notifications on the server, newest first; the one without a video is left out.
        assertEquals(4, list.getAdapter().getItemCount());
        // With items present, both the empty-state view and the loader are hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.noItem).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressLoader).getVisibility());
        // Child 0 is the row at the top, adapter position 0.
        View row = list.getChildAt(0);
        assertEquals("A Last Journey Story", text(row, R.id.title));
        assertEquals(screen.getString(R.string.telefilm), text(row, R.id.subTitle));
        assertEquals("A thriller tele film starring Omar Farooq and Mehwish Noor.", text(row, R.id.description));
        // Sent in November 2019: more than a week ago, so the day is named.
        assertTrue(text(row, R.id.daysAgo), text(row, R.id.daysAgo).contains("2019"));
        // The thumbnail is set later than the text, so the test waits for a non-null drawable.
        Backend.await(() -> ((ImageView) row.findViewById(R.id.image)).getDrawable());

        row.performClick();
        // The player is added under the tag "playerScreen-Notification". Its view, PlayerView and
        // media item appear in later looper turns, hence three waits in a chain.
        PlayerScreenFragment player = Backend.await(() -> (PlayerScreenFragment) ((NotificationActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("playerScreen-Notification"));
        PlayerView playerView = Backend.await(() -> player.playerFragment.getView() == null ? null
                : (PlayerView) player.playerFragment.getView().findViewById(R.id.player));
        String url = Backend.await(() -> playerView.getPlayer() == null || playerView.getPlayer().getCurrentMediaItem() == null
                ? null : playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        // Only the path segment is checked, so the assertion holds whatever host the served URL
        // uses.
        assertTrue(url, url.contains("/media/1081/"));
    }

    @Test
    public void noVideoNotificationShowsNoItemAndARejectedReplyTheError() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer answers in enqueue order: the first screen gets this one-item list with a
        // null content_obj, the second gets the status 0 reply.
        server.enqueue(new MockResponse().setBody("{\"status\":1,\"data\":[{\"id\":5,\"title\":\"App update\","
                + "\"message\":\"Thanks\",\"created_at\":\"2019-05-01T09:00:00.000Z\",\"content_obj\":null}]}"));
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"message\":\"unknown project\"}"));
        server.start();
        // Set before either screen is built so that both requests reach this server. The finally
        // block points it back even if an assertion fails.
        System.setProperty(ApplicationModule.BACKEND_URL, server.url("/").toString());
        try {
            Activity empty = Drawer.track(Robolectric.buildActivity(NotificationActivity.class).setup().get());
            // The hidden loader marks that the reply has been handled.
            Backend.await(() -> empty.findViewById(R.id.progressLoader).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, empty.findViewById(R.id.noItem).getVisibility());
            // The only notification has no video, so the adapter stays empty and noItem shows.
            assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

            Activity rejected = Drawer.track(Robolectric.buildActivity(NotificationActivity.class).setup().get());
            Backend.await(() -> rejected.findViewById(R.id.progressLoader).getVisibility() == View.GONE);
            // A status 0 reply shows the generic error snackbar while noItem stays hidden, so an
            // error is not shown as an empty list.
            assertTrue(Drawer.snackbars(rejected).contains(rejected.getString(R.string.somethingWentWrong)));
            assertEquals(View.GONE, rejected.findViewById(R.id.noItem).getVisibility());
        } finally {
            System.setProperty(ApplicationModule.BACKEND_URL, Backend.server().url());
            server.shutdown();
        }
    }

    /**
     * The id must name a TextView inside the row, or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
