/*
 * Runs queued video downloads one at a time as a started Android service. It drives FileDownloader
 * tasks and mirrors their state into DownloadQueue, an ongoing progress notification and EventBus
 * messages. onStartCommand or a DownloadStartMessage picks an item, and startDownloading builds a
 * task whose listener callbacks update the notification, the queue and subscribers. When a task
 * completes, pauses or fails, takeAction records the outcome and asks DownloadQueue for the next
 * item, so downloads chain until no current item remains. currentItem, task, isDownloading,
 * mBuilder and foregroundStarted are shared between the listener callbacks and the EventBus
 * handlers.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.ConnectDownloadServiceMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadCancelMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadCompletedMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadConnectedMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadErrorMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadPauseMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadProgressMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadRetryMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadStartMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.PauseTaskMessage;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.view.DownloadActivity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class DownloadService extends Service {

    /**
     * Rebuilt on every startDownloading call. Its callbacks read the currentItem field rather than
     * a captured copy, so they act on whichever item is current when they fire.
     */
    FileDownloadListener downloadListener;
    public static final String ACTION_1 = "action_1";
    /**
     * Builder behind the foreground notification with id 1. It is created on the first
     * showNotification call of a task and set back to null after complete, pause or error, so the
     * next task builds a fresh one.
     */
    private NotificationCompat.Builder mBuilder;
    VideoModel currentItem;
    BaseDownloadTask task;
    List<DownloadItems> downloadItemsList = new ArrayList<>();
    DownloadService downloadService;
    /**
     * A boxed Boolean set in the constructor. While it is false, showNotification creates the
     * foreground notification instead of updating it.
     */
    Boolean foregroundStarted;
    Boolean isDownloadSuccess = false;
    /**
     * Set true when a task is started and cleared on complete, pause or error. onStartCommand and
     * the start-message handler check it so they never launch a second task beside the running
     * one.
     */
    boolean isDownloading = false;
    boolean go = true;
    /**
     * Static and readable from outside the service. It is true from onCreate until onDestroy.
     */
    public static boolean serviceState;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    public DownloadService() {
        foregroundStarted = false;
    }

    @Override
    public void onCreate() {
        serviceState = true;
        super.onCreate();

        // Needed for the @Subscribe onEvent handlers to receive messages. It is balanced by the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        downloadService = DownloadService.this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("SERVICE-ONCOMMAND","onStartCommand");
        // Makes sure FileDownloader's own service is bound before any task is created.
        connectDownloadService();
        // A repeated start command while a task runs does nothing beyond the bind.
        if (!isDownloading) {
            currentItem = DownloadQueue.getInstance().getCurrentItem();
            if (currentItem != null)
                startDownloading();
        }

        // START_STICKY asks the system to recreate the service after killing it. The intent is
        // never read, so a null redelivery has no effect here.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        Log.d("SERVICE-DESTROY","DESTORY");
        // Halts every FileDownloader task and then marks the whole queue paused, so the stored
        // states match the stopped tasks.
        FileDownloader.getImpl().pauseAll();
        DownloadQueue.getInstance().pauseWholeDownloadList(DownloadService.this);
        serviceState = false;
        NotificationManager nmCompat = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the progress notification and any per-video completion notifications.
        nmCompat.cancelAll();
        if (FileDownloader.getImpl().isServiceConnected())
            FileDownloader.getImpl().unBindService();
        EventBus.getDefault().unregister(DownloadService.this);
        super.onDestroy();
    }

    /**
     * currentPos is a percent from 0 to 100. For example, soFarBytes 5242880 and totalBytes
     * 10485760 give "Downloading... 5MB/10MB". The first call of a task creates the foreground
     * notification; later calls update it.
     */
    void showNotification(String message, String title, int currentPos , int soFarBytes, int totalBytes) {

        String currentMB = convertBytesIntoMBs(soFarBytes);
        String totalMB = convertBytesIntoMBs(totalBytes);
        // The size suffix is skipped when the total formats to "0". A total of 0 during pending
        // shows just "Connecting...", and a total of 4000 bytes (about 0.0038 MB) also rounds to
        // "0".
        if(totalMB != null && !totalMB.equals("0"))
            message = message + " "+currentMB+"MB/"+totalMB+"MB";

        // The Boolean is unboxed here, so it must not be null; the constructor sets it.
        if (foregroundStarted == false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                createOreoNotification(message, title, currentPos);
             else
                createBelowOreoNotification(message, title, currentPos);

        } else {
            // Reuses the existing builder, so title, icon and tap action carry over and only the
            // text and bar change.
            mBuilder.setContentText(message);
            mBuilder.setProgress(100, currentPos, false);
            NotificationManager mNotifyMgr = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            // Same id as the foreground notification, so it gets updated in place
            mNotifyMgr.notify(1, mBuilder.build());
        }

    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createOreoNotification(String message, String title, int currentPos) {

        // @TargetApi only silences lint. This runtime check keeps the NotificationChannel calls
        // off pre-Oreo devices if the public method is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String id = "vbox";
            String name = "vbox";
            // Low importance, with sound and vibration switched off, keeps the frequent progress
            // updates silent.
            NotificationChannel mChannel = new NotificationChannel(
                    id, name, NotificationManager.IMPORTANCE_LOW);
            mChannel.setSound(null, null);
            mChannel.enableVibration(false);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            Intent resultIntent = new Intent(this, DownloadActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The request code is the current time truncated to int, so each build gets its own
            // PendingIntent that opens DownloadActivity.
            PendingIntent pIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                    resultIntent, 0);

            mBuilder = new NotificationCompat.Builder(DownloadService.this, id);
            Notification notification = mBuilder
                    .setOngoing(false)
                    .setSmallIcon(R.drawable.downloade_ic)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setOnlyAlertOnce(true)
                    .setProgress(100, currentPos, false)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setContentIntent(pIntent)
                    .build();

            // Makes the service a foreground service under id 1, the same id that showNotification
            // updates later.
            startForeground(1, notification);
            foregroundStarted = true;
        }
    }

    private void createBelowOreoNotification(String message, String title, int currentPos) {

        // The "vbox" channel id is ignored on versions below Oreo, where channels do not exist.
        mBuilder = new NotificationCompat.Builder(getBaseContext(),"vbox");
        mBuilder.setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.downloade_ic);
        mBuilder.setProgress(100, currentPos, false);

        Intent resultIntent = new Intent(this, DownloadActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Uses the same time-based request code as the Oreo branch, so each build gets a separate
        // PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                resultIntent, 0);

        mBuilder.setContentIntent(pIntent);
        startForeground(1, mBuilder.build());
        foregroundStarted = true;
    }

    /**
     * Posts a separate, auto-cancelling completion notice keyed by the video id, so each finished
     * video gets its own entry apart from the progress notification.
     */
    public void showSimpleNotification(String message, int id) {

        // Below Jelly Bean nothing is posted at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Intent intent = new Intent(this, DownloadActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.app_name);
                String description = getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), name, importance);
                channel.setDescription(description);
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }

            // Posted to the app_name channel created just above, apart from the silent "vbox"
            // progress channel.
            builder = new NotificationCompat.Builder(this, getString(R.string.app_name))
                    .setContentTitle(message)
                    .setContentText("Download complete")
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.downloade_ic)
                    .setContentIntent(pendingIntent);


            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // id allows you to update the notification later on.
            mNotificationManager.notify(id, builder.build());
        }
    }

    /**
     * Requires currentItem to be set. It resolves the URL and save path, creates the task, writes
     * the task details onto the item and the queue, then starts it.
     */
    void startDownloading() {
        downloadListener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.i("pending", "File Name = " + task.getFilename() + ", soFarBytes =" + soFarBytes);
                // Pending arrives before any bytes flow, so the bar stays at 0.
                showNotification("Connecting...", currentItem.getTitle(), 0 , soFarBytes, totalBytes);

                DownloadQueue.getInstance().updateCurrentItemDownLoadState(DownloadStates.DOWNLOAD_PENDING, currentItem, DownloadService.this);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.i("Connected", "File Name = " + task.getFilename() + ", soFarBytes =" + soFarBytes);
                showNotification("Connected", currentItem.getTitle(), 0, soFarBytes, totalBytes);
                DownloadConnectedMessage downloadConnectedMessage = new DownloadConnectedMessage(currentItem);
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(DownloadStates.DOWNLOAD_CONNECTED,currentItem,DownloadService.this);

                isDownloading = true;
                // Posts a bare String event, which reaches any subscriber taking a String, in
                // addition to the typed connected message.
                EventBus.getDefault().post("other_downloads");
                EventBus.getDefault().post(downloadConnectedMessage);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.i("Progress", "File Name = " + task.getFilename() + ", Progress sofar=" + soFarBytes + ", Progress total=" + totalBytes);

                // This is a percentage. For example, 2500000 of 10000000 bytes gives 25.0; the
                // notification gets the truncated 25, while the message keeps the float.
                float currentProgress = (float) soFarBytes / (float) totalBytes * 100;
                showNotification("Downloading...", currentItem.getTitle(), (int) currentProgress, soFarBytes, totalBytes);
                DownloadProgressMessage downloadProgressMessage = new DownloadProgressMessage(currentItem, currentProgress);

                // The queue is written only on the first progress tick of a run, not on every
                // callback. The local state is still set each time.
                if(currentItem.getDownLoadState() != DownloadStates.DOWNLOAD_PROGRESS)
                    DownloadQueue.getInstance().updateCurrentItemDownLoadState(DownloadStates.DOWNLOAD_PROGRESS, currentItem, DownloadService.this);

                currentItem.setDownLoadState(DownloadStates.DOWNLOAD_PROGRESS);
                isDownloading = true;
                EventBus.getDefault().post(downloadProgressMessage);
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                // Retry only reports the attempt through the queue state and a message; the
                // notification keeps its last text.
                Log.i("retry", "File Name = " + task.getFilename() + ",Retry=" + retryingTimes + " ,Progress =" + soFarBytes, ex);
                DownloadRetryMessage downloadRetryMessage = new DownloadRetryMessage(currentItem, ex.getMessage());
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(DownloadStates.DOWNLOAD_RETRY, currentItem, DownloadService.this);
                EventBus.getDefault().post(downloadRetryMessage);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Log.i("completed", "File Name = " + task.getFilename() + ", Progress = completed");

                DownloadCompletedMessage downloadCompletedMessage = new DownloadCompletedMessage(currentItem);
                // The completion notice is posted before takeAction moves currentItem on to the
                // next item.
                showSimpleNotification(currentItem.getTitle(), currentItem.getId());
                // Cleared before takeAction, which can already start the next task and set it
                // again. The notification fields reset below still run afterwards.
                isDownloading = false;
                takeAction(DownloadStates.DOWNLOAD_COMPLETE);
                EventBus.getDefault().post(downloadCompletedMessage);
                // Runs after takeAction, which may already have started the next task. That task's
                // first callback then finds foregroundStarted false and builds a new foreground
                // notification.
                mBuilder = null;
                foregroundStarted = false;


            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.i("paused", "File Name = " + task.getFilename() + ",Paused Progress =" + soFarBytes);

                // Same percentage as in progress, so the paused notification shows where the bar
                // stopped.
                float pausedProgress = (float) soFarBytes / (float) totalBytes * 100;
                showNotification("Paused", currentItem.getTitle(), (int) pausedProgress, soFarBytes, totalBytes);
                DownloadPauseMessage downloadPauseMessage = new DownloadPauseMessage(currentItem);
                isDownloading = false;
                // A pause also advances the queue, so the next queued item starts while this one
                // waits in the paused list.
                takeAction(DownloadStates.DOWNLOAD_PAUSED);
                EventBus.getDefault().post(downloadPauseMessage);
                mBuilder = null;
                foregroundStarted = false;

            }


            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Log.e("error", "File Name = " + task.getFilename() + ", Progress = Error", e);
                DownloadErrorMessage downloadErrorMessage = new DownloadErrorMessage(currentItem, e.getMessage(), e);
                isDownloading = false;
                // An error advances the queue like a pause; takeAction removes the failed item
                // from the download list.
                takeAction(DownloadStates.DOWNLOAD_ERROR);
                EventBus.getDefault().post(downloadErrorMessage);
                mBuilder = null;
                foregroundStarted = false;
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Log.i("warn", "File Name = " + task.getFilename() + ", Progress = Warning");

            }
        };

        // getQualityUrl returns null when the video has no qualities, and createPath then returns
        // null too.
        String url = getQualityUrl(currentItem);
        String path = createPath(url);
         // setCallbackProgressTimes(1000) lets FileDownloader call progress up to 1000 times over
         // one download.
         task = FileDownloader.getImpl().create(url)
                .setPath(path)
                .setCallbackProgressTimes(1000)
                .setListener(downloadListener);

        // Path, URL and task id are stored on the item and pushed to the queue before the start,
        // so the item records where its file will be written.
        currentItem.setDownloadPathUrl(path);
        currentItem.setDownloadQualityUrl(url);
        currentItem.setDownloadId(task.getId());


        DownloadQueue.getInstance().updateItem(this,currentItem);

        // Set from the start, not only once connected, so a start message that arrives meanwhile
        // queues its item instead of starting a second task.
        isDownloading = true;
        task.start();
    }

    /**
     * Divides by 1024 twice. For example, 1572864 bytes becomes 1536 KB and then 1.5 MB, giving
     * "1.5". The pattern comes from the default locale, so grouping and decimal separators can
     * vary, for example "2,048" or "1,5".
     */
    String convertBytesIntoMBs(long bytes) {
        float bytesIntoKb = bytes / 1024f;
        float bytesIntoMb = bytesIntoKb / 1024f;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        return df.format(bytesIntoMb);
    }

    void connectDownloadService() {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            // Only hands out FileDownloader's line of waiting calls, which is not used here, so it
            // neither blocks nor throws on the main thread. A task started before the bind is
            // done is launched by FileDownloader once its service connects.
            FileDownloader.getImpl().insureServiceBind();
        } else {
            Log.e("isServiceConnected","true");
        }
    }


    /**
     * Returns null for a null or empty URL; otherwise it returns FileDownloader's default save
     * path derived from the URL.
     */
    public String createPath(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        return FileDownloadUtils.getDefaultSaveFilePath(url);

    }

    /**
     * Records the final state of the finished item, then files it as paused or drops it from the
     * download list. After that it starts whatever DownloadQueue now reports as current.
     */
    void takeAction(int status)
    {
        DownloadQueue.getInstance().updateCurrentItemDownLoadState(status, currentItem, DownloadService.this);
        // A cancelled item is paused too, but it has already left the list of all videos, so it
        // only leaves the download list.
        if (status == DownloadStates.DOWNLOAD_PAUSED && DownloadQueue.getInstance().isAlreadyAddedToAllList(currentItem)) {
            DownloadQueue.getInstance().addToPausedList(currentItem);

        } else {
            DownloadQueue.getInstance().removeFromDownloadList(currentItem);
        }

        currentItem = DownloadQueue.getInstance().getCurrentItem();
        if (currentItem != null)
            startDownloading();
        else {
            // The foreground notification is removed here only when a completion leaves no next
            // item.
            if (status == DownloadStates.DOWNLOAD_COMPLETE)
                stopForeground(true);
        }
    }

    /**
     * Prefers the video's chosen download URL, and returns null when the video has no qualities.
     */
    String getQualityUrl(VideoModel video) {

        if (video.qualities == null || video.qualities.size() == 0)
            return null;

        String url = video.getUrlToDownload();
        Timber.e("Url To Download: "+url);
        if (url == null || url.isEmpty()) {
            // Falls back to the first quality that has a URL.
            for (int i = 0; i < video.qualities.size(); i++) {
                url = video.qualities.get(i).url;
                if (url != null && !url.equals("")) {
                    return url;
                }
            }
        }
        return url;
    }


    /**
     * Every started video goes into the download list. It only starts at once when nothing is
     * running; otherwise it waits until takeAction picks it up.
     */
    @Subscribe
    public void onEvent(DownloadStartMessage event) {

        if (event != null && event.getVideo() != null) {
            // This local variable shadows the field. The field is assigned only when the download
            // actually starts.
            VideoModel currentItem = event.getVideo();
            DownloadQueue.getInstance().addToDownloadList(DownloadService.this, currentItem);
            if (!isDownloading) {
                this.currentItem = currentItem;
                startDownloading();
            }

        }

    }

    /**
     * A video that is not the running one is marked paused and moved to the paused list directly.
     * For the running one, only the task is paused, and the paused callback then does the
     * bookkeeping through takeAction.
     */
    @Subscribe
    public void onEvent(PauseTaskMessage event) {

        if (event != null && event.getVideo() != null) {
            VideoModel newItem = event.getVideo();

            if (currentItem == null || newItem.getId() != currentItem.getId()) {
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(DownloadStates.DOWNLOAD_PAUSED, newItem, DownloadService.this);
                DownloadQueue.getInstance().addToPausedList(newItem);
            } else {
                // If task is null, nothing is paused and no callback follows.
                if (task != null)
                    FileDownloader.getImpl().pause(task.getId());
            }
        }

    }

    /**
     * Pauses the video the same way as a pause request, then removes it from the list of all
     * videos in every case.
     */
    @Subscribe
    public void onEvent(DownloadCancelMessage event) {

        if (event != null && event.getVideo() != null) {
            VideoModel newItem = event.getVideo();

            if (currentItem == null || newItem.getId() != currentItem.getId()) {
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(DownloadStates.DOWNLOAD_PAUSED, newItem, DownloadService.this);
                DownloadQueue.getInstance().addToPausedList(newItem);
            } else {
                if (task != null)
                    FileDownloader.getImpl().pause(task.getId());
                // Only the running item's cancel drops the foreground notification.
                stopForeground(true);
            }
            // This runs right after the pause request, so the later paused callback finds the
            // running item already removed from the list of all videos.
            DownloadQueue.getInstance().removeFromAllList(newItem);
        }

    }

    /**
     * Only a message whose getConnect() is true triggers the bind; a false one is ignored.
     */
    @Subscribe
    public void onEvent(ConnectDownloadServiceMessage event) {
        if (event != null) {
            if (event.getConnect())
                connectDownloadService();
        }

    }

}
