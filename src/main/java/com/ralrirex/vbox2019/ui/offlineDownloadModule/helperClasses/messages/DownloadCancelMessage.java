/*
 * Wraps one VideoModel in a Serializable event object. The class itself says which action is
 * meant, so the video is the only data that goes with it.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

/**
 * Asks the download service to cancel the video's download.
 */
public class DownloadCancelMessage implements Serializable {
    private VideoModel video;

    public DownloadCancelMessage(VideoModel video) {
        this.video = video;
    }

    public VideoModel getVideo() {
        return video;
    }

    public void setVideo(VideoModel video) {
        this.video = video;
    }

    @Override
    public String toString() {
        // The text uses VideoModel's own toString and shows null when no video was given.
        return "DownloadCancelMessage{" +
                "video=" + video +
                "}";
    }
}
