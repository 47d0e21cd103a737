/*
 * Pairs a video with a cast event kind so both can be handed on together. Both fields are set once
 * in the constructor and have no setters, and null arguments are stored as given.
 */
package com.ralrirex.vbox2019.data.models.chromeCast;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

public class ChromeCastModel implements Serializable {

    private VideoModel videoModel;
    private ChromeCastEnum chromeCastEnum;

    public ChromeCastModel(VideoModel videoModel, ChromeCastEnum chromeCastEnum){
        this.videoModel = videoModel;
        this.chromeCastEnum = chromeCastEnum;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public ChromeCastEnum getChromeCastEnum() {
        return chromeCastEnum;
    }
}
