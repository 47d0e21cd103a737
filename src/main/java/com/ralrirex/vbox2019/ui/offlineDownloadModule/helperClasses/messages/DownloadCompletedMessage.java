/*
 * Carries one VideoModel as a Serializable event. The message type alone signals completion, and
 * setVideo can replace the video after construction.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

/**
 * Posted by the download service when the video's file is complete.
 */
public class DownloadCompletedMessage implements Serializable {
    private VideoModel video;

    public DownloadCompletedMessage(VideoModel video) {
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
        // Prints the video through its own toString, or null when there is none.
        return "DownloadCompletedMessage{" +
                "video=" + video +
                "}";
    }
}
