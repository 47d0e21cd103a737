/*
 * Gson envelope for the new-releases name list response: the status, the message, and the array
 * under "data" decoded into NewReleaseNameModel entries.
 */
package com.ralrirex.vbox2019.data.models.newReleases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewReleasesNameListModel implements Serializable {
    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("status_message")
    @Expose
    String status_message;
    /**
     * Null, not empty, when the response lacks "data".
     */
    @SerializedName("data")
    @Expose
    ArrayList<NewReleaseNameModel> data;

    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public ArrayList<NewReleaseNameModel> getData() {
        return data;
    }
}
