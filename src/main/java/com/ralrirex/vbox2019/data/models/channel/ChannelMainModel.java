/*
 * Wraps a channel list response: a status, its message, and the ChannelModel entries read from the
 * channels key.
 */
package com.ralrirex.vbox2019.data.models.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelMainModel implements Serializable {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    /**
     * There is no initializer, so this is null when channels is absent from the JSON; the getter
     * returns the list itself.
     */
    @SerializedName("channels")
    @Expose
    private ArrayList<ChannelModel>channelModels;

    public int getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public ArrayList<ChannelModel> getChannelModels() {
        return channelModels;
    }
}
