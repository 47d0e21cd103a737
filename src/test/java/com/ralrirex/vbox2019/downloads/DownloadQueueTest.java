/*
 * Tests DownloadQueue's queued and paused lists and how it persists entries through
 * DownloadSharedPref. Robolectric is used only to provide the application Context that the
 * shared-preference store needs. Each video carries nothing but an id.
 */
package com.ralrirex.vbox2019.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadQueue;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {

    /**
     * The application context that DownloadQueue and DownloadSharedPref use to read and write the
     * saved list.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static VideoModel video(int id) {
        return new Gson().fromJson("{\"id\":" + id + "}", VideoModel.class);
    }

    private static String ids(List<VideoModel> list) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (VideoModel v : list) {
            ids.add(v.getId());
        }
        return ids.toString();
    }

    @Test
    public void queueKeepsOrderRejectsDuplicatesAndMovesBetweenPausedAndQueued() {
        DownloadQueue queue = new DownloadQueue();
        // addToDownloadList returns true when it adds a video and false for an id already queued,
        // as the fourth call shows.
        assertTrue(queue.addToDownloadList(context, video(1)));
        assertTrue(queue.addToDownloadList(context, video(2)));
        assertTrue(queue.addToDownloadList(context, video(3)));
        assertFalse(queue.addToDownloadList(context, video(2)));

        // Pausing video 2 takes it out of the download list, leaving [1, 3].
        assertTrue(queue.addToPausedList(video(2)));
        assertEquals("[1, 3]", ids(queue.getDownloadList()));
        // Re-queuing the paused video empties the paused list. Later fetches then yield 3, then 2,
        // then null once none remain.
        assertTrue(queue.addToDownloadList(context, video(2)));
        assertEquals("[]", ids(queue.getPausedList()));
        assertEquals(3, queue.getNextItemToDownload().getId());
        assertEquals(2, queue.getNextItemToDownload().getId());
        assertNull(queue.getNextItemToDownload());
        // Every video ever queued is saved once, in the order first queued.
        assertEquals("[1, 2, 3]", ids(DownloadSharedPref.getSavedList(context)));
    }

    @Test
    public void pausingAllKeepsFinishedAndSavesStatesAcrossReads() {
        DownloadQueue queue = new DownloadQueue();
        queue.addToDownloadList(context, video(1));
        queue.addToDownloadList(context, video(2));
        // Marks video 1 complete and records its file path before everything is paused.
        queue.updateCurrentItemDownLoadState(DownloadStates.DOWNLOAD_COMPLETE, video(1), context);
        queue.updateDownloadPath("/files/1.mp4", video(1), context);
        // Pausing everything is expected to leave nothing to download. Video 2 becomes paused,
        // while video 1 keeps its completed state and path.
        queue.pauseWholeDownloadList(context);

        assertFalse(queue.hasNextDownloadItem());
        // Reads back from storage rather than from the queue's objects, so the check covers what
        // was saved.
        VideoModel finished = DownloadSharedPref.getVideoFromSharedPref(context, 1);
        assertEquals(DownloadStates.DOWNLOAD_COMPLETE, finished.getDownLoadState());
        assertEquals("/files/1.mp4", finished.getDownloadPathUrl());
        assertEquals(DownloadStates.DOWNLOAD_PAUSED, DownloadSharedPref.getVideoFromSharedPref(context, 2).getDownLoadState());
        // Clearing the store is expected to leave an empty saved list.
        DownloadSharedPref.clearDownloadsSharedPref(context);
        assertEquals("[]", ids(DownloadSharedPref.getSavedList(context)));
    }
}
