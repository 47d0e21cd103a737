/*
 * Wraps one element of the promotion "data" array, whose "video" key Gson parses into a
 * VideoModel.
 */
package com.ralrirex.vbox2019.data.models.promotionPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

public class PromotionCentralModel implements Serializable {

    @SerializedName("video")
    @Expose
    VideoModel videoModel;

    public VideoModel getVideoModel() {
        return videoModel;
    }
}
