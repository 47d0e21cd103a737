package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

/**
 * Posted by the download service when the video's download fails; the exception tells, for
 * example, an out-of-space failure apart.
 */
public class DownloadErrorMessage implements Serializable {
    private VideoModel video;
    private String message;
    /**
     * A custom exception holding non-serializable fields would make writing this message fail.
     */
    private Throwable exception;

    public DownloadErrorMessage(VideoModel video, String message, Throwable exception) {
        this.video = video;
        this.message = message;
        this.exception = exception;
    }

    public VideoModel getVideo() {
        return video;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    /**
     * The exception is left out here; read getException to see the cause.
     */
    @Override
    public String toString() {
        return "DownloadErrorMessage{" +
                "video=" + video +
                ",message=" + message +
                "}";
    }
}
