/*
 * Holds the related-content reply, which has a status code, a message, one VideoModel under
 * "special_content" and a "related" list of VideoModel items. Each VideoModel is parsed with that
 * class's own mappings.
 */
package com.ralrirex.vbox2019.data.models.relatedContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RelatedContent implements Serializable {

    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("status_message")
    @Expose
    String status_message;
    /**
     * The JSON key is "special_content", but the field and its getter are named ost; when the key
     * is absent this stays null.
     */
    @SerializedName("special_content")
    @Expose
    VideoModel ost;

    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public ArrayList<VideoModel> getRelated() {
        return related;
    }

    public VideoModel getOst() {
        return ost;
    }

    /**
     * Starts as null and stays null when "related" is missing, so getRelated can return null
     * rather than an empty list.
     */
    @SerializedName("related")
    @Expose
    ArrayList<VideoModel> related = null;

}
