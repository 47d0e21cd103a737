/*
 * Serializable event that pairs a video with its download progress. DownloadActivity's subscriber
 * turns the float into an int percent and writes it into that video's adapter row.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

public class DownloadProgressMessage implements Serializable {
    private VideoModel video;
    /**
     * The receiver treats this as a percent and casts it to int, so 57.9 is shown as "57%".
     */
    private float progress;
    /*
    ** Constructor to get the downloaded video model and the progress of the file download.
     */
    public DownloadProgressMessage(VideoModel video,float progress) {
        this.video = video;
        this.progress=progress;
    }

    public VideoModel getVideo() {
        return video;
    }

    public void setVideo(VideoModel video) {
        this.video = video;
    }
    public float getProgress() {
        return progress;
    }
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "DownloadProgressMessage{" +
                "video=" + video +
                "}";
    }
}
