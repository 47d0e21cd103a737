/*
 * Wraps a single VideoModel in its own Serializable object; the wrapped model is set only in the
 * constructor and returned by the getter.
 */
package com.ralrirex.vbox2019.data.models.transportModel;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

public class RelatedTransportModel implements Serializable {

    private VideoModel videoModel;

    public RelatedTransportModel(VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }
}
