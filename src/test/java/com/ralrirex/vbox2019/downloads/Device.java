package com.ralrirex.vbox2019.downloads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.notifications.NotificationMainModel;
import com.ralrirex.vbox2019.data.models.notifications.NotificationModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadQueue;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.ralrirex.vbox2019.utils.Consts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The system's part that Robolectric leaves to a download test: it runs the services the app
 * starts (the app's DownloadService and FileDownloader's own, which runs in the app's process),
 * gives the download folder free space, and stops the services at the end. The tests run on a
 * tall screen (h2000dp) so that every row of a list is laid out, whatever the screen width an
 * earlier splash screen left in Consts.
 */
final class Device {

    final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;

    Device() {
        // The queue singleton is static, so it is cleared to keep one test's queue from reaching
        // the next.
        DownloadQueue.downloadQueue = null;
        // 1 << 20 blocks of 4 KB gives 4 GB free unless a test lowers it.
        freeSpace(1 << 20);
        Backend.server();
    }

    /** Free blocks (4 KB each) in the download folder. */
    void freeSpace(int blocks) {
        // 1 << 20 blocks in total, with free and available both set to blocks; the path must be
        // the root FileDownloader saves to.
        ShadowStatFs.registerStats(FileDownloadUtils.getDefaultSaveRootPath(), 1 << 20, blocks, blocks);
    }

    /** Waits as Backend.await does, starting each service the app asks for meanwhile. */
    <T> T await(Supplier<T> value) {
        return Backend.await(() -> {
            startRequestedServices();
            return value.get();
        });
    }

    @SuppressWarnings("unchecked")
    private void startRequestedServices() {
        Intent intent;
        // Drains every start request queued since the last poll, including any made by a service
        // started earlier in this loop.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            // One controller per service class: a later start reaches the existing instance as
            // onStartCommand, as on a device, rather than creating it again.
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            // startId rises across all services, so every start gets a fresh id.
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    <S extends Service> S service(Class<S> type) {
        // Throws NullPointerException if the service was never started.
        return type.cast(services.get(type.getName()).get());
    }

    /** Closes the test's screens, then stops the services, the app's first, as the system does. */
    void shutDown(ActivityController<?>... screens) {
        // Runs what is left, among it ButterKnife's static click debouncer taking clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : screens) {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
        }
        // LinkedHashMap keeps start order, so the service started first is destroyed first.
        for (ServiceController<? extends Service> service : new ArrayList<>(services.values())) {
            service.destroy();
        }
        services.clear();
        // The server lives on across tests, so its throttle is reset for the next one.
        Backend.server().throttleMedia(0);
    }

    /** The videos the backend's notifications carry, as the app receives them. */
    List<VideoModel> videos() {
        String url = Backend.server().url() + "api/notification/latest_notifications?project_id="
                + Consts.PROJECT_ID_DRAMATIME + "&secret_key=" + Consts.PROJECT_SECRET_DRAMATIME;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            List<VideoModel> videos = new ArrayList<>();
            for (NotificationModel n : new Gson().fromJson(response.body().string(), NotificationMainModel.class).getNotificationModels()) {
                // Notifications without a video are skipped, so list indexes count videos only.
                if (n.getVideoModel() != null) {
                    videos.add(n.getVideoModel());
                }
            }
            return videos;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes the server sends for the url. */
    static byte[] fetch(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored download entry of the video, or null. */
    VideoModel saved(VideoModel video) {
        for (VideoModel v : DownloadSharedPref.getSavedList(app)) {
            // Matched by id alone.
            if (v.getId() == video.getId()) {
                return v;
            }
        }
        return null;
    }

    /** The shown row of the list whose title is the video's, or null. */
    static View row(RecyclerView list, VideoModel video) {
        // Only rows now laid out are searched; a row scrolled out of view also gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(video.getTitle())) {
                return row;
            }
        }
        return null;
    }
}
