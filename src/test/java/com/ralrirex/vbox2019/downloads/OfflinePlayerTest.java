/*
 * Downloads three videos through the app until each is saved as complete, then checks the offline
 * player end to end. A tap on a downloads row must start the offline player on that file. A tap on
 * one of its other rows must switch to that file, and with autoplay on the end of a video must
 * move to the next one. The device helper and the three activity controllers are fields so that
 * tearDown can close whichever screens the test reached. Media cannot be decoded in this
 * environment, so the end of playback is delivered by hand through the app's own player listener.
 */
package com.ralrirex.vbox2019.downloads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.view.DownloadActivity;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.Consts;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job: play finished downloads offline, one after another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OfflinePlayerTest {

    private final Device device = new Device();
    /**
     * Plain activity that only serves as the context handed to CommonUtils.downloadThisVideo.
     */
    private ActivityController<Activity> player;
    private ActivityController<DownloadActivity> downloads;
    private ActivityController<OfflinePlayerActivity> offline;

    @After
    public void tearDown() {
        // Controllers are passed newest first; any the test did not reach before failing are still
        // null.
        device.shutDown(offline, downloads, player);
    }

    @Test
    public void aFinishedRowPlaysItsFileThenATappedOtherThenTheNext() throws Exception {
        // Exactly three videos, which is why the downloads list must show 3 rows and the offline
        // player's list 3 - 1 = 2.
        List<VideoModel> videos = device.videos().subList(0, 3);
        player = Robolectric.buildActivity(Activity.class).setup();
        for (VideoModel video : videos) {
            // Each video is downloaded from the URL of its first listed quality.
            video.setUrlToDownload(video.getQualities().get(0).getUrl());
            CommonUtils.downloadThisVideo(player.get(), video);
            // Waiting inside the loop finishes each download before the next starts; the null
            // check comes first because nothing is saved until the download is recorded.
            device.await(() -> device.saved(video) != null && device.saved(video).getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE);
        }
        downloads = Robolectric.buildActivity(DownloadActivity.class).setup();
        RecyclerView rows = downloads.get().findViewById(R.id.recyclerView);
        device.await(() -> rows.getChildCount() == 3);

        Device.row(rows, videos.get(0)).performClick();
        // The intent the row started is built into the offline player below, so that screen gets
        // the same extras, including the model under "VIDEO_MODEL".
        Intent opened = shadowOf(downloads.get()).getNextStartedActivity();
        assertEquals(videos.get(0).getId(), ((VideoModel) opened.getSerializableExtra("VIDEO_MODEL")).getId());
        offline = Robolectric.buildActivity(OfflinePlayerActivity.class, opened).setup();
        assertEquals(file(videos.get(0)), playing());
        RecyclerView others = offline.get().findViewById(R.id.recyclerView);
        // The offline player lists the other completed downloads, which here are videos 1 and 2.
        device.await(() -> others.getChildCount() == 2);

        // The first of the other rows is expected to be video 1, so that list keeps download order
        // without the playing video.
        others.getChildAt(0).performClick();
        device.await(() -> file(videos.get(1)).equals(playing()));
        // Static flag the app reads when playback ends; it must be on before the end is delivered,
        // or playback would not move on.
        Consts.isAutoPlayOn = true;
        endPlayingVideo();
        // After video 1 ends, the next is video 2, the last download.
        device.await(() -> file(videos.get(2)).equals(playing()));
    }

    private Uri file(VideoModel video) {
        // Expected URI is the file scheme form of the path the app saved for the completed
        // download.
        return Uri.fromFile(new File(device.saved(video).getDownloadPathUrl()));
    }

    /** The media the offline player's ExoPlayer is prepared with. */
    private Uri playing() {
        Player exoPlayer = ((PlayerView) offline.get().findViewById(R.id.player)).getPlayer();
        return exoPlayer.getCurrentMediaItem().playbackProperties.uri;
    }

    /** Media can't be decoded here: the end reaches the app through its own listener on the player. */
    private void endPlayingVideo() throws Exception {
        // Reads the field named "player" inside the object the PlayerView returns, then the nested
        // "listeners" collections whose holders each keep a "listener".
        Object exoPlayer = field(((PlayerView) offline.get().findViewById(R.id.player)).getPlayer(), "player");
        for (Object holder : (Iterable<?>) field(field(exoPlayer, "listeners"), "listeners")) {
            Object listener = field(holder, "listener");
            // Only listeners whose class belongs to the app's package get the fake end, so the
            // player's other listeners never see it.
            if (listener.getClass().getName().startsWith("com.ralrirex")) {
                ((Player.EventListener) listener).onPlayerStateChanged(false, Player.STATE_ENDED);
            }
        }
    }

    /**
     * getDeclaredField sees only one class's own fields, so the loop walks from the runtime class
     * up through its superclasses and returns the first match. Example: a field declared on a
     * superclass fails on the subclass, is caught, and is found one step up.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
