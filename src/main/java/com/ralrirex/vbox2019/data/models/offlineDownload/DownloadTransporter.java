/*
 * Pairs a VideoModel with a DownloadEnums value so that both can travel together as one
 * Serializable object. The two fields are set only in the constructor and have no setters.
 */
package com.ralrirex.vbox2019.data.models.offlineDownload;

import com.ralrirex.vbox2019.data.models.enums.DownloadEnums;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

public class DownloadTransporter implements Serializable {
    private VideoModel videoModel;

    private DownloadEnums downloadEnums;

    public DownloadTransporter(VideoModel videoModel, DownloadEnums downloadEnums) {
        this.videoModel = videoModel;
        this.downloadEnums = downloadEnums;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public DownloadEnums getDownloadEnums() {
        return downloadEnums;
    }
}
