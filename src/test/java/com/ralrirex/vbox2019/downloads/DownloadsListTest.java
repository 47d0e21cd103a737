/*
 * Exercises the downloads screen against real downloads of the first two videos that the backend's
 * notifications carry. Downloads are started through CommonUtils.downloadThisVideo from a bare
 * Activity. Each test queues downloads, then opens the list and waits for an exact row count with
 * openList. It acts on a row's buttons, answers the confirmation with answer, and waits on stored
 * states through state(). Throttling the server's media keeps a download running long enough to
 * pause or cancel it.
 */
package com.ralrirex.vbox2019.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.adapter.OfflineDownloadAdapter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.adapter.OfflineDownloadViewholder;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadQueue;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadService;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.view.DownloadActivity;
import com.ralrirex.vbox2019.utils.CommonUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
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

/** Job: the downloads list, with progress, pause, resume, cancel and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DownloadsListTest {

    private final Device device = new Device();
    /**
     * Fetched from the backend for each test instance, so state changes made on these objects do
     * not carry over between tests.
     */
    private final List<VideoModel> videos = device.videos();
    private final VideoModel first = videos.get(0);
    private final VideoModel second = videos.get(1);
    /**
     * A bare Activity that only serves as the context for starting downloads.
     */
    private ActivityController<Activity> player;
    private ActivityController<DownloadActivity> downloads;
    private RecyclerView list;

    @After
    public void tearDown() {
        // Closes the list before the player screen, then stops the services.
        device.shutDown(downloads, player);
    }

    @Test
    public void rowsShowProgressPauseResumeAndDelete() throws Exception {
        // Slows the first video so it is still running when the list opens.
        Backend.server().throttleMedia(4 * 1024);
        queueBoth();
        openList(2);
        // The video queued last, the second, is expected in the top row.
        assertEquals(second.getTitle(), ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Waits until the first video's row shows partial progress and a pause button, then
        // returns that row.
        View running = device.await(() -> downloading(first));
        // The second video is waiting behind the first, so it has no file path yet.
        assertNull(device.saved(second).getDownloadPathUrl());

        running.findViewById(R.id.img_pause).performClick();
        // After the first is paused, the second, served at full speed, is expected to finish.
        device.await(() -> state(first) == DownloadStates.DOWNLOAD_PAUSED && state(second) == DownloadStates.DOWNLOAD_COMPLETE);
        // The paused row's download button resumes the first video until it completes.
        Device.row(list, first).findViewById(R.id.img_download).performClick();
        device.await(() -> state(first) == DownloadStates.DOWNLOAD_COMPLETE);
        VideoModel done = device.saved(first);
        assertArrayEquals(Device.fetch(done.getDownloadQualityUrl()), Files.readAllBytes(Paths.get(done.getDownloadPathUrl())));

        // Deletes the second video, then the first. Each time it confirms, waits for the row to go
        // and checks the file is gone. With no rows left, the empty notice shows.
        for (VideoModel video : Arrays.asList(second, first)) {
            String file = device.saved(video).getDownloadPathUrl();
            // The row is looked up afresh on each pass because the list rebinds after every
            // delete.
            device.<View>await(() -> Device.row(list, video)).findViewById(R.id.delete).performClick();
            answer(R.string.confirmDeletMessage, R.id.alertPositive);
            device.await(() -> Device.row(list, video) == null);
            assertFalse(new File(file).exists());
        }
        assertTrue(downloads.get().findViewById(R.id.noItem).isShown());
    }

    @Test
    public void deletingOneFinishedDownloadKeepsTheOthersFile() throws Exception {
        // Without a throttle, both downloads finish before the list is opened.
        queueBoth();
        device.await(() -> state(first) == DownloadStates.DOWNLOAD_COMPLETE && state(second) == DownloadStates.DOWNLOAD_COMPLETE);
        String firstFile = device.saved(first).getDownloadPathUrl();
        VideoModel other = device.saved(second);
        openList(2);

        Device.row(list, first).findViewById(R.id.delete).performClick();
        // Answering no must keep the row.
        answer(R.string.confirmDeletMessage, R.id.alertNegative);
        assertNotNull(Device.row(list, first));
        Device.row(list, first).findViewById(R.id.delete).performClick();
        answer(R.string.confirmDeletMessage, R.id.alertPositive);

        device.await(() -> Device.row(list, first) == null);
        assertFalse(new File(firstFile).exists());
        assertNotNull(Device.row(list, second));
        // Deleting one file must leave the other's bytes intact.
        assertArrayEquals(Device.fetch(other.getDownloadQualityUrl()), Files.readAllBytes(Paths.get(other.getDownloadPathUrl())));
    }

    @Test
    public void cancellingAWaitingDownloadLeavesTheRunningOneWhoseCancelStopsIt() {
        // A very slow rate keeps the first download running through both cancellations.
        Backend.server().throttleMedia(2 * 1024);
        queueBoth();
        openList(2);
        device.await(() -> downloading(first));
        // Kept so its foreground state can be checked after each cancellation.
        DownloadService service = device.service(DownloadService.class);

        Device.row(list, second).findViewById(R.id.delete).performClick();
        answer(R.string.confirmCancelMessage, R.id.alertPositive);
        device.await(() -> Device.row(list, second) == null);
        // Cancelling only the waiting download must leave the service in the foreground for the
        // running one.
        assertFalse(shadowOf(service).isForegroundStopped());

        // The unfinished download is expected at its path plus ".temp", and that file should be
        // removed by the cancel.
        String temp = device.saved(first).getDownloadPathUrl() + ".temp";
        Device.row(list, first).findViewById(R.id.delete).performClick();
        answer(R.string.confirmCancelMessage, R.id.alertPositive);
        NotificationManager notices = device.app.getSystemService(NotificationManager.class);
        // Waits for both an empty list and no active notifications, since the cancel is carried
        // out asynchronously.
        device.await(() -> downloads.get().findViewById(R.id.noItem).isShown() && notices.getActiveNotifications().length == 0);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertFalse(new File(temp).exists());
        assertTrue(DownloadSharedPref.getSavedList(device.app).isEmpty());
        // The queue empties asynchronously, so this waits. The cancelled video must also not be
        // left in the paused list.
        device.await(() -> DownloadQueue.getInstance().getDownloadList().isEmpty());
        assertFalse(DownloadQueue.getInstance().isAlreadyAddedToPausedList(first));
    }

    @Test
    public void twoDownloadsAskedForAtOnceRunOneAfterTheOtherEachToItsOwnFile() throws Exception {
        player = Robolectric.buildActivity(Activity.class).setup();
        download(first);
        // The second comes while the first has started but not yet connected.
        device.await(() -> DownloadService.serviceState);
        // The second request arrives once the service reports it has started, while the first is
        // still being set up.
        download(second);
        device.await(() -> state(first) == DownloadStates.DOWNLOAD_COMPLETE && state(second) == DownloadStates.DOWNLOAD_COMPLETE);
        // Waits a further while, so any late write from either download would show up before the
        // files are compared.
        Backend.waitFor(1000);
        for (VideoModel video : Arrays.asList(first, second)) {
            VideoModel done = device.saved(video);
            assertEquals(DownloadStates.DOWNLOAD_COMPLETE, done.getDownLoadState());
            assertArrayEquals(Device.fetch(done.getDownloadQualityUrl()), Files.readAllBytes(Paths.get(done.getDownloadPathUrl())));
        }
    }

    @Test
    public void aRowShowingAFinishedDownloadThenAnUnfinishedOneCancelsIt() {
        // Sets the stored states directly without downloading: the first finished, the second
        // paused.
        first.setDownLoadState(DownloadStates.DOWNLOAD_COMPLETE);
        second.setDownLoadState(DownloadStates.DOWNLOAD_PAUSED);
        DownloadSharedPref.saveList(device.app, new ArrayList<>(Arrays.asList(first, second)));
        openList(2);

        // The list reuses the finished row's holder for the unfinished video, as when scrolling.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(Device.row(list, first));
        ((OfflineDownloadAdapter) list.getAdapter()).onBindViewHolder((OfflineDownloadViewholder) holder,
                list.getChildAdapterPosition(Device.row(list, second)));
        // After the finished row's holder is rebound to the paused video, its delete button must
        // ask the cancel question, not the delete one. Answering no removes nothing.
        holder.itemView.findViewById(R.id.delete).performClick();
        answer(R.string.confirmCancelMessage, R.id.alertNegative);
    }

    @Test
    public void outOfSpaceIsToldOnTheListWhoseDownloadButtonTriesAgain() {
        // Only one free block is left, so the download fails with the error state.
        device.freeSpace(1);
        player = Robolectric.buildActivity(Activity.class).setup();
        download(first);
        device.await(() -> state(first) == DownloadStates.DOWNLOAD_ERROR);
        openList(1);

        // Retrying from the error row shows the not_enough_memory text followed by the title and a
        // space.
        list.getChildAt(0).findViewById(R.id.img_download).performClick();
        String told = device.app.getString(R.string.not_enough_memory) + first.getTitle() + " ";
        device.await(() -> told.equals(ShadowToast.getTextOfLatestToast()));
        // After the failed retry the row's download button is shown again, so the user can try
        // once more.
        assertTrue(device.<View>await(() -> Device.row(list, first)).findViewById(R.id.img_download).isShown());
    }

    /**
     * The player's "download now" for the first video and, while that one downloads (at the
     * throttled rate, if any), for the second, which the server then sends at full speed.
     */
    private void queueBoth() {
        // The first download starts throttled if a test set a rate, so it is still active when the
        // second is queued.
        player = Robolectric.buildActivity(Activity.class).setup();
        download(first);
        // Waits until the first is in progress or done before lifting the throttle, so the second
        // is queued behind an active download.
        device.await(() -> state(first) == DownloadStates.DOWNLOAD_PROGRESS || state(first) == DownloadStates.DOWNLOAD_COMPLETE);
        Backend.server().throttleMedia(0);
        download(second);
    }

    private void download(VideoModel video) {
        // Chooses the first quality explicitly, as the player's dialog would.
        video.setUrlToDownload(video.getQualities().get(0).getUrl());
        CommonUtils.downloadThisVideo(player.get(), video);
    }

    private void openList(int rows) {
        downloads = Robolectric.buildActivity(DownloadActivity.class).setup();
        list = downloads.get().findViewById(R.id.recyclerView);
        // Waits for the exact row count, so later row lookups see every row laid out.
        device.await(() -> list.getChildCount() == rows);
    }

    /** Answers the confirmation, which must ask the given question. */
    private void answer(int question, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks the question before clicking, so an unexpected dialog fails here rather than
        // being answered.
        assertEquals(device.app.getString(question), ((TextView) dialog.findViewById(R.id.alertMessage)).getText().toString());
        dialog.findViewById(button).performClick();
    }

    private int state(VideoModel video) {
        VideoModel saved = device.saved(video);
        // Reads the stored state, using 0 when the video has no saved entry yet instead of
        // dereferencing null.
        return saved == null ? 0 : saved.getDownLoadState();
    }

    /** The video's row while it shows a part done and its pause button, else null. */
    private View downloading(VideoModel video) {
        View row = Device.row(list, video);
        if (row == null) {
            return null;
        }
        // Progress strictly between 0 and 100 means a partial download. Otherwise the result is
        // null, which keeps a wait going.
        int done = ((ProgressBar) row.findViewById(R.id.progress)).getProgress();
        return done > 0 && done < 100 && row.findViewById(R.id.img_pause).isShown() ? row : null;
    }
}
