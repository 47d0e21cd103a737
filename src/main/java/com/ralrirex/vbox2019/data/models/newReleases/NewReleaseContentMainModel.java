/*
 * Top-level Gson envelope for a new-releases content response. It holds the status, the status
 * message, and the data object, which wraps the single list item in
 * NewReleasesContentCentralModel.
 */
package com.ralrirex.vbox2019.data.models.newReleases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewReleaseContentMainModel implements Serializable {
    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("status_message")
    @Expose
    String status_message;
    /**
     * Null when the response has no "data" key, so check it before calling getData().
     */
    @SerializedName("data")
    @Expose
    NewReleasesContentCentralModel data;


    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public NewReleasesContentCentralModel getData() {
        return data;
    }
}
