/*
 * Lists saved offline videos and relays the user's row actions to a background download service
 * over EventBus, while the service's status messages flow back to update rows. initView attaches
 * the presenter, which loads the saved list into the adapter through setAdapter, then starts the
 * service and posts a connect message. Row taps arrive as DownloadTransporter events and become
 * start, pause or cancel messages, or edits of the list stored in DownloadSharedPref. Completion,
 * error, pause, connection and progress messages update the adapter on the UI thread, and only
 * while the activity is registered, between onResume and onPause.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.view;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.DownloadEnums;
import com.ralrirex.vbox2019.data.models.offlineDownload.DownloadTransporter;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.DownloadContractor;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.adapter.OfflineDownloadAdapter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.CheckNetworkConnection;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadQueue;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadService;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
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
import com.ralrirex.vbox2019.ui.offlineDownloadModule.presenter.DownloadPresenter;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.CustomAlertView;
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class  DownloadActivity extends BaseActivity implements DownloadContractor.DownloadView {

    /**
     * Read by the "other_downloads" handler, which posts a start message for each entry from index
     * 1 on while fromAllDownloads is true.
     */
    List<VideoModel> allDownloadsList = new ArrayList<>();

    @Inject
    DownloadPresenter<DownloadContractor.DownloadView> presenter;
    @Inject
    RequestManager requestManager;
    OfflineDownloadAdapter adapter;
    @BindView(R.id.castMiniController)
    View castMiniController;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noItem)
    TextView noItem;

    public List<VideoModel> downloadItemsList = new ArrayList<>();
    /**
     * Cleared only by the "other_downloads" handler, and only after it has posted start messages
     * for a list of two or more videos.
     */
    public Boolean fromAllDownloads=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_module;
    }

    @Override
    public void initView() {
        super.initView();

        // The presenter goes first so that setAdapter has set the adapter field before any handler
        // calls changeState on it.
        initPresenter();
        connectDownloadService();
        addCrossButtonOnMinifyFragment();


    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(this);
        // attachView and provideContext must come before this, since getAdapter reads the context
        // and calls back into the attached view.
        presenter.getAdapter(requestManager);
    }

    private void addCrossButtonOnMinifyFragment() {
        // If the layout holds no fragment with this id, fragment is null and the next line throws.
        MiniControllerFragment fragment = (MiniControllerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.castMiniController);
        // Slot 2 of the mini controller gets a cross icon, and its click ends the cast session;
        // the true argument also stops playback on the receiver.
        fragment.getButtonImageViewAt(2).setImageResource(R.drawable.cross);
        fragment.getButtonImageViewAt(2).setOnClickListener(e -> {
            getChromeCastManager().getCastContext().getSessionManager().endCurrentSession(true);
        });
    }

    /*
    ** Connect to the service that carries the downloads, so they keep running if the activity stops.
    ** The download and all its functionality is done separately in the service;
    ** here we just watch the progress of the file or send signals such as pause.
     */
    void connectDownloadService() {
        // If the service is already running, Android does not create a second one; it only
        // delivers another start request to the running one.
        startService(new Intent(DownloadActivity.this, DownloadService.class));
        // EventBus hands this only to subscribers registered at the moment of posting, and
        // startService returns before a service that was not yet running has been created.
        EventBus.getDefault().post(new ConnectDownloadServiceMessage(true,"Connecting..."));
    }

    @OnClick(R.id.back) void onBackClick() {
        finish();
    }

    @Override
    public void setAdapter(OfflineDownloadAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        this.adapter = adapter;
        // Shows the empty text when the list has no rows: 0 items gives VISIBLE, 3 gives GONE.
        noItem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unregister in onPause; EventBus throws if the same object registers twice, so
        // moving one call without the other breaks the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DownloadTransporter transporter) {
        // Each row action goes to one handler; a DownloadEnums value not listed here, such as
        // progress, is ignored.
        switch (transporter.getDownloadEnums()) {
            case download:
                downloadClicked(transporter.getVideoModel());
                break;
            case pause:
                pausedClicked(transporter.getVideoModel());
                break;

            case error:
                onDeleteVideoClicked(transporter.getVideoModel());
                break;
            case itemClicked:
                goToPlayerActivity(transporter.getVideoModel());
                break;
            case cancel:
                onCancelVideoClicked(transporter.getVideoModel());
                break;
        }

    }

    @Override
    public void onError() {


    }

    @Override
    public void onSomethingWentWrong() {

    }

    @Subscribe
    public void onEvent(DownloadCompletedMessage message) {

        // Subscribers without a thread mode run on the posting thread, which can be a background
        // thread, so all view work is moved to the main thread.
        runOnUiThread(() -> {
            if (message != null) {
                // Reloads every row from DownloadSharedPref instead of patching one, so the
                // completed video shows whatever state is stored for it.
                refreshAdapter();
            }
        });
    }

    @Subscribe
    public void onEvent(DownloadErrorMessage message) {
        runOnUiThread(() -> {
            if (message != null) {
                // The row gets the error state in every case; a toast naming the video is added
                // only when the cause is running out of storage space.
                adapter.changeState(message.getVideo(), DownloadEnums.error);
                if (message.getException() instanceof FileDownloadOutOfSpaceException ){
                    Toast.makeText(this, getString(R.string.not_enough_memory)+message.getVideo().getTitle()+" ", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Subscribe
    public void onEvent(DownloadRetryMessage message) {
    }

    @Subscribe
    public void onEvent(DownloadPauseMessage message) {
        runOnUiThread(() -> {
            if (message != null) {
                // A paused video is shown with the download state; no separate paused state is set
                // here.
                adapter.changeState(message.getVideo(), DownloadEnums.download);
            }
        });
    }

    @Subscribe
    public void onEvent(DownloadConnectedMessage message) {
        runOnUiThread(() -> {
            if (message != null) {
                // A video in state DOWNLOAD_ADDED reloads the whole list from storage; in any
                // other state only its row is switched to the pause state.
                if (message.getVideo().getDownLoadState()==DownloadStates.DOWNLOAD_ADDED)
                {
                    refreshAdapter();
                }
                else
                {
                    adapter.changeState(message.getVideo(), DownloadEnums.pause);
                }

            }
        });
    }

    @Subscribe
    public void onEvent(DownloadProgressMessage message) {
        runOnUiThread(() -> {
            if (message != null) {
                // The cast truncates: 57.9 becomes 57, so 100 appears only when the reported value
                // reaches 100.
                int progress_int = (int) message.getProgress();
                // Formatted with the default locale's number format before '%' is appended, so 57
                // gives "57%".
                String progress_string = String.valueOf(NumberFormat.getInstance(Locale.getDefault()).format(progress_int)) + '%';
                // Both values are written onto the message's own video object, which is then
                // passed to changeState with the progress state.
                message.getVideo().setDownloadProgress(progress_string);
                message.getVideo().setProgressInt(progress_int);
                adapter.changeState(message.getVideo(), DownloadEnums.progress);
            }
        });

    }


    @Subscribe
    public void onEvent(String message ) {
        runOnUiThread(() -> {
            // Every String posted on the bus arrives here; only "other_downloads" acts, and only
            // when fromAllDownloads is true and allDownloadsList has two or more videos. It then
            // posts a DownloadStartMessage for each video from index 1, so a list of 4 sends 3
            // messages, and clears the flag; with 0 or 1 videos the flag stays set.
            if (message.equalsIgnoreCase("other_downloads")) {
                if (fromAllDownloads)
                {
                    if(allDownloadsList.size()>1)
                    {
                        for (int i = 1 ; i < allDownloadsList.size();i++)
                        {
                            EventBus.getDefault().post(new DownloadStartMessage(allDownloadsList.get(i)));
                        }
                        fromAllDownloads = false;
                    }
                }
            }

        });
    }

    void refreshAdapter() {
        // Rebuilds from the stored list, so after each call the rows and downloadItemsList match
        // DownloadSharedPref; it touches views and must run on the UI thread.
        downloadItemsList.clear();
        ArrayList<VideoModel> updatedDownloadListQueue = (ArrayList<VideoModel>) DownloadSharedPref.getSavedList(this);
        downloadItemsList.addAll(updatedDownloadListQueue);
        adapter.setNewData(updatedDownloadListQueue);
        noItem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);


    }

    /*
    Callbacks From Adapter to manage download  tasks by the user.
     */
    public void onDeleteVideoClicked(VideoModel currentModel) {

        // Intialise Your Dialog
        CustomAlertView customAlertView = new CustomAlertView(DownloadActivity.this);
        // Nothing changes until the positive button is pressed, and the stored list is read again
        // at that point, so it reflects updates made while the dialog was open.
        customAlertView.initDialog(getString(R.string.app_name), getString(R.string.confirmDeletMessage));

        /*
         * Positive callback: remove the video from the saved list
         */
        customAlertView.positiveIB.setOnClickListener(v -> {
            List<VideoModel> updatedDownloadListQueue = DownloadSharedPref.getSavedList(this);
            // Entries are matched by id; with no match, index stays -1, removedVideo stays empty
            // and the stored list is written back unchanged.
            int index = -1;
            for (int i = 0; i < updatedDownloadListQueue.size(); i++) {
                VideoModel videoModel = updatedDownloadListQueue.get(i);
                if (videoModel.getId() == currentModel.getId()) {
                    index = i;
                    break;
                }
            }
            List<VideoModel> removedVideo = new ArrayList<>();
            if (index != -1) {
                removedVideo.add(updatedDownloadListQueue.remove(index));
            }

            // Only the removed entry is stored while clearing, so only its file is deleted; then
            // the rest of the list is written back.
            DownloadSharedPref.saveList(this, removedVideo);
            DownloadSharedPref.clearDownloadsSharedPref(DownloadActivity.this);
            DownloadSharedPref.saveList(this, updatedDownloadListQueue);
            // A running service would otherwise save the entry back with its next update.
            DownloadQueue.getInstance().removeFromAllList(currentModel);

            refreshAdapter();

            // Dismiss Your Dialog
            customAlertView.dialog.dismiss();
        });

        /*
         * Negative callback
         */
        customAlertView.nagativeIB.setOnClickListener(v -> {
            // Dismiss Your Dialog
            customAlertView.dialog.dismiss();
        });


    }

    public void onCancelVideoClicked(VideoModel currentModel) {


        // Intialise Your Dialog
        CustomAlertView customAlertView = new CustomAlertView(DownloadActivity.this);

        customAlertView.initDialog(getString(R.string.app_name), getString(R.string.confirmCancelMessage));

        /*
         * Positive callback: remove the video and cancel its download
         */
        customAlertView.positiveIB.setOnClickListener(v -> {
            List<VideoModel> updatedDownloadListQueue = DownloadSharedPref.getSavedList(this);
            // Same id lookup as in delete; with no match the stored list stays as it was, but the
            // cancel message is still posted.
            int index = -1;
            for (int i = 0; i < updatedDownloadListQueue.size(); i++) {
                VideoModel videoModel = updatedDownloadListQueue.get(i);
                if (videoModel.getId() == currentModel.getId()) {
                    index = i;
                    break;
                }
            }
            List<VideoModel> removedVideo = new ArrayList<>();
            if (index != -1) {
                removedVideo.add(updatedDownloadListQueue.remove(index));
            }
            // The cancel message is sent before the list is saved, so the service may still see
            // the old list while it cancels. As in delete, only the removed entry's file goes.
            cancelClicked(currentModel);
            DownloadSharedPref.saveList(this, removedVideo);
            DownloadSharedPref.clearDownloadsSharedPref(DownloadActivity.this);
            DownloadSharedPref.saveList(this, updatedDownloadListQueue);
            refreshAdapter();
            removeNotification();
            // Dismiss Your Dialog
            customAlertView.dialog.dismiss();

        });

        // Negative callback
        customAlertView.nagativeIB.setOnClickListener(v -> {
            // Dismiss Your Dialog
            customAlertView.dialog.dismiss();
        });


    }

    private void removeNotification() {

        // new Handler() uses the calling thread's looper, here the main thread of a click
        // listener; after 1000 ms it cancels notification id 1 and then every notification this
        // app has shown.
        new Handler().postDelayed(( ) -> {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
            notificationManager.cancelAll();
            Log.i("paused-",  "Notification ");
        }  , 1000);

    }


    /*
    ** Queue the video for download and start or notify the download service.
     */
    public void downloadClicked(VideoModel model) {

        // Without a connection nothing is queued and only a toast is shown.
        if (CheckNetworkConnection.isConnectionAvailable(this)) {
            // Marked DOWNLOAD_RETRY before queuing, whether this is a first start or a resume
            // after a pause.
            model.setDownLoadState(DownloadStates.DOWNLOAD_RETRY);
            DownloadQueue.getInstance().addToDownloadList(this, model);  // Add the video which is to be downloaded to the downloadQueue
            // When the service is not running, only startService is called and no
            // DownloadStartMessage is posted, so the queued video is left to the starting service;
            // when it is running, the message is posted instead.
            if (!DownloadService.serviceState) {
                startService(new Intent(DownloadActivity.this, DownloadService.class));
            } else {
                EventBus.getDefault().post(new DownloadStartMessage(model)); // The service is already running, so signal it to start this download
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }
    }

    /*
    ** Pause the current downloading video
     */
    public void  pausedClicked(VideoModel model) {

        // Unlike downloadClicked, the message is posted even right after startService, which
        // returns before a new service exists, so only subscribers already registered receive it.
        if (!DownloadService.serviceState) { // Check if Service is working or not
            startService(new Intent(DownloadActivity.this, DownloadService.class));
        }
        EventBus.getDefault().post(new PauseTaskMessage(model)); // Signal the download service to pause the task.
    }

    public void cancelClicked(VideoModel model) {
        // Same order as in pausedClicked, with the same limit on which subscribers receive the
        // message.
        if (!DownloadService.serviceState) { // Check if Service is working or not
            startService(new Intent(DownloadActivity.this, DownloadService.class));
        }
        EventBus.getDefault().post(new DownloadCancelMessage(model));
    }

    private void goToPlayerActivity(VideoModel model) {

        // Only videos in DOWNLOAD_COMPLETE open the player; the whole VideoModel travels as the
        // "VIDEO_MODEL" extra, which requires it to be Serializable or Parcelable.
        if(model.getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE) {

            Intent intent = new Intent(DownloadActivity.this , OfflinePlayerActivity.class);
            intent.putExtra("VIDEO_MODEL" , model);
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.video_not_downloaded_completely), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Consts.isViewLandScape is a static flag; it is set only when this activity handles the
        // change itself, and orientations other than these two leave it as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Consts.isViewLandScape = true;
            Timber.e("LANDSCAPE");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Consts.isViewLandScape = false;
            Timber.e("POTRAIT");
        }
    }

}
