/*
 * Drives a real download through the UI. It goes from the notifications screen to a video's player
 * screen, then its download button, then the quality dialog. It then polls the saved download
 * entries through Device.await, which also starts any service the app asks for. The checks cover
 * the default 480p choice, progress and completion notifications, and the file's bytes against
 * what the server serves. They also cover refusal at twenty stored entries and the fallback to the
 * only quality when none was chosen.
 */
package com.ralrirex.vbox2019.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.view.NotificationActivity;
import com.ralrirex.vbox2019.utils.CommonUtils;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: download a video in a chosen quality from the player screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DownloadQualityTest {

    /**
     * Each test gets a fresh Device, which resets the static download queue, gives the download
     * folder free space and starts the backend before any screen opens.
     */
    private final Device device = new Device();
    /**
     * Kept so tearDown can close whatever screen the test opened; shutDown skips it if it is still
     * null.
     */
    private ActivityController<? extends Activity> screen;

    @After
    public void tearDown() {
        // Closes the screen, then destroys the services and removes the server's media throttle,
        // so the next test starts clean.
        device.shutDown(screen);
    }

    @Test
    public void downloadNowFetches480pWithProgressAndCompleteNotices() throws Exception {
        // Slows the server's media so the running notification can be caught with partial progress
        // before the download ends.
        Backend.server().throttleMedia(16 * 1024);
        Dialog dialog = openDownloadDialog();
        RecyclerView qualities = dialog.findViewById(R.id.qualitesRecycler);
        // Waits until the dialog has loaded its four quality rows.
        device.await(() -> qualities.getChildCount() == 4);
        // Exactly one row should show the select icon, the 480p one, meaning it is chosen by
        // default.
        for (int i = 0; i < 4; i++) {
            View row = qualities.getChildAt(i);
            boolean is480 = "480p".equals(((TextView) row.findViewById(R.id.quality)).getText().toString());
            assertEquals(is480, row.findViewById(R.id.selectIcon).getVisibility() == View.VISIBLE);
        }
        dialog.findViewById(R.id.downloadNow).performClick();

        NotificationManager notices = device.app.getSystemService(NotificationManager.class);
        // Notification id 1 is the running download. Progress above 0 shows it was updated during
        // the transfer, not only at the end.
        device.await(() -> {
            Notification running = shadowOf(notices).getNotification(1);
            return running != null && running.extras.getInt(Notification.EXTRA_PROGRESS) > 0;
        });
        // The wait yields the entry only once it is the single saved one and is complete. Until
        // then the result is null and the wait continues.
        VideoModel video = device.await(() -> {
            List<VideoModel> saved = DownloadSharedPref.getSavedList(device.app);
            return saved.size() == 1 && saved.get(0).getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE ? saved.get(0) : null;
        });
        assertTrue(video.getDownloadQualityUrl().endsWith("/480.mp4"));
        // The file on disk must match, byte for byte, what the server sends for the chosen
        // quality's URL.
        assertArrayEquals(Device.fetch(video.getDownloadQualityUrl()), Files.readAllBytes(Paths.get(video.getDownloadPathUrl())));
        // After completion the progress notice (id 1) is gone. A completion notice is posted under
        // the video's own id, on a channel that exists.
        assertNull(shadowOf(notices).getNotification(1));
        Notification complete = shadowOf(notices).getNotification(video.getId());
        assertEquals(video.getTitle(), complete.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Download complete", complete.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notices.getNotificationChannel(complete.getChannelId()));
    }

    @Test
    public void aFullListOfTwentyTakesNoMore() {
        VideoModel stored = device.videos().get(1);
        // Stores twenty copies directly. Tapping download is then expected to show the noSpace
        // toast, start no service and leave the list at twenty.
        DownloadSharedPref.saveList(device.app, Collections.nCopies(20, stored));
        Dialog dialog = openDownloadDialog();
        dialog.findViewById(R.id.downloadNow).performClick();

        assertEquals(device.app.getString(R.string.noSpace), ShadowToast.getTextOfLatestToast());
        // peekNextStartedService leaves the queue of started services as it is, so this only
        // checks that nothing was asked to start.
        assertNull(shadowOf(device.app).peekNextStartedService());
        assertEquals(20, DownloadSharedPref.getSavedList(device.app).size());
    }

    @Test
    public void withNoChosenQualityTheOnlyQualityIsFetched() {
        // A video with one quality, queued with no urlToDownload chosen.
        VideoModel video = device.videos().get(0);
        // Trims the fetched video's qualities in place to just the first one.
        video.qualities.subList(1, video.qualities.size()).clear();
        screen = Robolectric.buildActivity(Activity.class).setup();
        // Skips the dialog and calls the utility directly with a plain Activity as context, so
        // urlToDownload is never set.
        CommonUtils.downloadThisVideo(screen.get(), video);

        VideoModel done = device.await(() -> {
            VideoModel saved = device.saved(video);
            return saved != null && saved.getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE ? saved : null;
        });
        // With nothing chosen, the only quality's URL is expected to be the one downloaded.
        assertEquals(video.qualities.get(0).getUrl(), done.getDownloadQualityUrl());
    }

    /** Notifications -> a video's player screen -> its download button. */
    private Dialog openDownloadDialog() {
        // Setting up the activity runs its lifecycle, which loads the notifications from the
        // backend.
        screen = Robolectric.buildActivity(NotificationActivity.class).setup();
        RecyclerView notifications = screen.get().findViewById(R.id.recyclerView);
        // The list fills only after the backend answers, so this waits for at least one row.
        device.await(() -> notifications.getChildCount() > 0);
        notifications.getChildAt(0).performClick();
        // The download button exists only once the player screen has loaded. The wait returns the
        // view as soon as findViewById finds it.
        device.<View>await(() -> screen.get().findViewById(R.id.download)).performClick();
        // The quality dialog is taken to be the most recently shown dialog.
        return ShadowDialog.getLatestDialog();
    }
}
