package com.ralrirex.vbox2019.data.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson envelope of search_content_by_query; data is null if the key is absent.
 */
public class SearchModel implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    @SerializedName("data")
    @Expose
    private ArrayList<VideoModel> videoModelArrayList;

    public int getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public ArrayList<VideoModel> getVideoModelArrayList() {
        return videoModelArrayList;
    }
}
