/*
 * Holds the three image URLs of a thumbnail set, from the keys "thumb", "medium" and "original".
 * VideoModel uses it for both "thumbs" and "custom_thumbnails".
 */
package com.ralrirex.vbox2019.data.models.videoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbs implements Serializable {
    @SerializedName("thumb")
    @Expose
    public String thumb;

    public String getThumb() {
        return thumb;
    }

    public String getMedium() {
        return medium;
    }

    public String getOriginal() {
        return original;
    }

    @SerializedName("medium")
    @Expose
    public String medium;
    @SerializedName("original")
    @Expose
    public String original;
}
