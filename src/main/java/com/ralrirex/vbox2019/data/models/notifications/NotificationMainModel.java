/*
 * Holds the top-level reply of the notification list request, which Gson fills from JSON: the
 * "status" code, the "status_message" text and the "data" array, each element parsed as a
 * NotificationModel. Any key missing from the JSON leaves its field at null or 0.
 */
package com.ralrirex.vbox2019.data.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationMainModel implements Serializable {


    /**
     * The "data" key is mapped here and not to a field named data, so callers read the list
     * through getNotificationModels.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<NotificationModel> notificationModels;

    @SerializedName("status")
    @Expose
    private int status;

    public String getStatusMessage() {
        return statusMessage;
    }

    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    public int getStatus() {
        return status;
    }


    public ArrayList<NotificationModel> getNotificationModels() {
        return notificationModels;
    }
}
