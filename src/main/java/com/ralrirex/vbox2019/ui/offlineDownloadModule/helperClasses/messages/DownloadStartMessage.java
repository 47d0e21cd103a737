package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

/**
 * Asks the download service to queue the video and start it when nothing else is downloading.
 */
public class DownloadStartMessage implements Serializable {
    private VideoModel video;

    public DownloadStartMessage(VideoModel video) {
        this.video = video;
    }

    public VideoModel getVideo() {
        return video;
    }

    /**
     * No field is final, so this setter can point the same message at another video.
     */
    public void setVideo(VideoModel video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return "DownloadStartMessage{" +
                "video=" + video +
                "}";
    }
}
