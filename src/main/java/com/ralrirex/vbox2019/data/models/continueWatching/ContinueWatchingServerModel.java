/*
 * Holds a server reply made of a status, its message and a video list under data. Its fields lack
 * @Expose, so a Gson instance built to require that annotation would leave them unset.
 */
package com.ralrirex.vbox2019.data.models.continueWatching;

import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ContinueWatchingServerModel implements Serializable {
    @SerializedName("status")
    int status;
    @SerializedName("status_message")
    String status_message;
    @SerializedName("data")
    ArrayList<VideoModel> data;

    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public ArrayList<VideoModel> getData() {
        return data;
    }
}
