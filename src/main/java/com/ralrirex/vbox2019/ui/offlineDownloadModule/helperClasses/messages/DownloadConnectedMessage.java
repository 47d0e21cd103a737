/*
 * Holds one VideoModel in a Serializable event. Receivers learn the state from the class, so they
 * only need to read getVideo to know which download it concerns.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

/**
 * Posted by the download service when the video's download has connected.
 */
public class DownloadConnectedMessage implements Serializable {
    private VideoModel video;

    public DownloadConnectedMessage(VideoModel video) {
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
        // Relies on VideoModel's toString for the video part.
        return "DownloadConnectedMessage{" +
                "video=" + video +
                "}";
    }
}
