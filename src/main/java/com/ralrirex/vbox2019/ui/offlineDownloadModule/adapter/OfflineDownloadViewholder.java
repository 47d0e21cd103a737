/*
 * Draws one row of the offline download list and turns taps into DownloadTransporter events on the
 * default EventBus. bindData fills the category label, title and thumbnail and reads on-disk
 * progress from FileDownloader. It then applies two state passes: first the DownloadEnums action
 * state, then the stored DownloadStates value, whose layout wins wherever both touch the same
 * view. The completeDownloaded flag carries what the last bind saw over to the delete tap.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.DownloadEnums;
import com.ralrirex.vbox2019.data.models.offlineDownload.DownloadTransporter;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.remote_controll.DownloadRemote;
import com.ralrirex.vbox2019.utils.Consts;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class OfflineDownloadViewholder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    ImageView video_image;
    @BindView(R.id.img_pause)
    ImageView pause;
    @BindView(R.id.downloadBackground)
    ImageView downloadBackground;
    @BindView(R.id.img_download)
    ImageView download;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.download_percentage)
    TextView percentage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.categoryType)
    TextView categoryType;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Set only by the 100 state, and cleared for each row bound and by the progress state. Delete
     * uses it to choose which event to post.
     */
    private Boolean completeDownloaded = false;
    RequestManager requestManager;
    Context context;

    /**
     * setViewHeight reads video_image's layout params, so it must run after ButterKnife.bind has
     * filled the fields.
     */
    public OfflineDownloadViewholder(@NonNull View itemView, RequestManager requestManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.requestManager=requestManager;
        context=itemView.getContext();
        setViewHeight();
    }

    /**
     * Runs on every bind, recycled holders included. It sets all four listeners again, and each
     * lambda captures this row's videoModel, so a tap always reports the row currently shown.
     */
    public void bindData(VideoModel videoModel) {
        // A recycled holder must not keep the finished state of the row it showed before.
        completeDownloaded = false;
        categoryType.setText(getSubContentType(videoModel.getSubContentType()));
        title.setText(videoModel.getTitle());
        requestManager.load(videoModel.getThumbs().getOriginal()).into(video_image);
        showDownloadPercentage(videoModel);
        showStates(videoModel);
        setAccordingDownloadStates(videoModel);
        // Posting the download action is the only effect; no view changes here.
        download.setOnClickListener(v -> {
            EventBus.getDefault().post(new DownloadTransporter(videoModel, DownloadEnums.download));
        });

        // Switches the row to the added layout, with the bar at zero, before anything is posted,
        // so the row changes at once. It then posts the pause action and also sends PAUSE through
        // DownloadRemote.
        pause.setOnClickListener(v -> {
            showAddedState();
            EventBus.getDefault().post(new DownloadTransporter(videoModel, DownloadEnums.pause));
            DownloadRemote.execute(DownloadRemote.DownloadStatesEnum.PAUSE);
        });

        //Download item deleted
        delete.setOnClickListener(v -> {
            // A row whose last bind saw DOWNLOAD_COMPLETE posts the error action; every other row
            // posts cancel.
            if (completeDownloaded) {
                EventBus.getDefault().post(new DownloadTransporter(videoModel, DownloadEnums.error));
            } else {
                EventBus.getDefault().post(new DownloadTransporter(videoModel, DownloadEnums.cancel));
            }
        });

        //Download Item View Clicked
        itemView.setOnClickListener(v -> {
            EventBus.getDefault().post(new DownloadTransporter(videoModel, DownloadEnums.itemClicked));
        });
    }

    /**
     * Maps four sub content type keys, ignoring case, to localized labels and shows any other
     * value unchanged; for example "MOVIE" gives the movie string and "music" stays "music". A
     * null value throws, because equalsIgnoreCase is called on it.
     */
    private String getSubContentType(String subcontentType) {
        if (subcontentType.equalsIgnoreCase("drama")){
            return context.getString(R.string.tvDrama);
        }else if (subcontentType.equalsIgnoreCase("video_song")){
            return context.getString(R.string.videoSong);
        }else if (subcontentType.equalsIgnoreCase("movie")){
            return context.getString(R.string.movie);
        }else if (subcontentType.equalsIgnoreCase("tele_film")){
            return context.getString(R.string.telefilm);
        }else return subcontentType;
    }

    /**
     * Layout while a download runs: pause, delete and the bar are shown and download is hidden. It
     * also restores full opacity.
     */
    void showPausedButton() {
        itemView.setAlpha(1.0f);
        pause.setVisibility(View.VISIBLE);
        download.setVisibility(View.GONE);
        delete.setVisibility(View.VISIBLE);
        percentage.setVisibility(View.GONE);
        downloadBackground.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    void showDownloadButton() {
        pause.setVisibility(View.GONE);
        download.setVisibility(View.VISIBLE);
        percentage.setVisibility(View.GONE);
        delete.setVisibility(View.VISIBLE);
        downloadBackground.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Same layout as showDownloadButton, but it also resets the bar to zero. It is used for added
     * and errored rows and right after a pause tap.
     */
    void showAddedState() {
        pause.setVisibility(View.GONE);
        download.setVisibility(View.VISIBLE);
        percentage.setVisibility(View.GONE);
        delete.setVisibility(View.VISIBLE);
        downloadBackground.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        progress.setProgress(0);
    }

    /**
     * Once a file is finished, only delete stays visible.
     */
    void showCompleteState() {
        pause.setVisibility(View.GONE);
        download.setVisibility(View.GONE);
        percentage.setVisibility(View.GONE);
        delete.setVisibility(View.VISIBLE);
        downloadBackground.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    void showErrorState() {
        pause.setVisibility(View.GONE);
        delete.setVisibility(View.VISIBLE);
        download.setVisibility(View.VISIBLE);
        percentage.setVisibility(View.GONE);
        downloadBackground.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * A null action state leaves all views alone. The progress case only moves the bar and leaves
     * visibility to the pass that follows.
     */
    private void showStates(VideoModel videoModel) {
        if (videoModel.getDownloadEnums() != null) {
            switch (videoModel.getDownloadEnums()) {
                case download:
                    showDownloadButton();
                    break;
                case pause:
                    showPausedButton();
                    break;
                case error:
                    showErrorState();
                    break;
                case progress:
                    completeDownloaded = false;
                    progress.setProgress(videoModel.getProgressInt());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs after showStates, so for each listed state its layout replaces the one chosen there.
     * Only DOWNLOAD_ADDED dims the row to half opacity; every other state restores full opacity.
     */
    private void setAccordingDownloadStates(VideoModel videoModel) {
        if (videoModel.getDownLoadState() == DownloadStates.DOWNLOAD_ADDED) {
            itemView.setAlpha(0.5f);
            showAddedState();
        } else {
            itemView.setAlpha(1.0f);
            switch (videoModel.getDownLoadState()) {
                case DownloadStates.DOWNLOAD_ERROR:
                    showAddedState();
                    return;

                case DownloadStates.DOWNLOAD_PROGRESS:
                    showPausedButton();
                    return;

                case DownloadStates.DOWNLOAD_PAUSED:
                    showDownloadButton();
                    return;

                case DownloadStates.DOWNLOAD_CONNECTED:
                    showPausedButton();
                    return;

                case DownloadStates.DOWNLOAD_RETRY:
                    showPausedButton();
                    return;

                case DownloadStates.DOWNLOAD_COMPLETE:
                    showCompleteState();
                    completeDownloaded = true;
                    return;

                // Pending hides every control but leaves the progress bar as the earlier passes
                // set it.
                case DownloadStates.DOWNLOAD_PENDING:
                    percentage.setVisibility(View.GONE);
                    download.setVisibility(View.GONE);
                    pause.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                    downloadBackground.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Sets the thumbnail height to 0.562 of the screen width, close to a 16:9 frame; a 1080 pixel
     * wide screen gives (int) 606.96 = 606.
     */
    private void setViewHeight() {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) video_image.getLayoutParams();
        lp.height = (int) (Consts.screenWidth * 0.562);
    }

    /**
     * Does nothing unless both the file path and the source URL are set.
     */
    private void showDownloadPercentage(VideoModel videoModel) {
        if (videoModel.getDownloadPathUrl() != null && videoModel.getDownloadQualityUrl() != null) {
            //Check whether the downloaded file or its temp file exists
            final File file = new File(videoModel.getDownloadPathUrl());
            final File fileTemp = new File(FileDownloadUtils.getTempPath(videoModel.getDownloadPathUrl()));
            if (file.exists() || fileTemp.exists()) {
                // FileDownloader derives its task id from the URL and path pair, so rebuilding the
                // id from the same pair finds the stored task. The next line divides bytes so far
                // by total bytes and scales the result to 0 to 100; for example, 30 of 120 bytes
                // gives 25.
                final int downloadId = FileDownloadUtils.generateId(videoModel.getDownloadQualityUrl() , videoModel.getDownloadPathUrl());
                //Get downloaded percentage
                int sumProgress = (int) ((float) FileDownloader.getImpl().getSoFar(downloadId) / FileDownloader.getImpl().getTotal(downloadId) * 100);
                String percentage = NumberFormat.getInstance(Locale.getDefault()).format(sumProgress) + "%";
                progress.setProgress(sumProgress);
            } else {
                // With no file on disk yet, the bar keeps its current value and only gets a
                // maximum of 100.
                progress.setMax(100);
            }
        }
    }

}
