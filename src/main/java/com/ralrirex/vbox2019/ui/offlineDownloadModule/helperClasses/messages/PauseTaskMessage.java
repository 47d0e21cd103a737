/*
 * Wraps one VideoModel in a Serializable request. The class type carries the pause request, and
 * the video tells the receiver which download it applies to.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

/**
 * Asks the download service to pause the video's download.
 */
public class PauseTaskMessage implements Serializable {
    private VideoModel video;

    public PauseTaskMessage(VideoModel video) {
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
        // Uses VideoModel's toString, and prints null when no video was set.
        return "PauseTaskMessage{" +
                "video=" + video +
                "}";
    }
}
