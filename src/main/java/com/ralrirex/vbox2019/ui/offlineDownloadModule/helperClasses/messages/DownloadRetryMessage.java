/*
 * Pairs one VideoModel with a text message in a Serializable event. Unlike most of the other
 * download messages, it has no setters, so both values are fixed at construction.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

/**
 * Posted by the download service when FileDownloader retries the video's download.
 */
public class DownloadRetryMessage implements Serializable {
    private VideoModel video;
    private String message;

    public DownloadRetryMessage(VideoModel video, String message) {
        this.video = video;
        this.message = message;
    }

    public VideoModel getVideo() {
        return video;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The message text is printed as it is, with null shown for a missing message or video.
        return "DownloadRetryMessage{" +
                "video=" + video +
                ",message=" + message +
                "}";
    }
}
