package com.ralrirex.vbox2019.data.models.appstart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson envelope of app_start, send_pin, confirm_pin_n_subscribe and update_profile; it is also
 * stored whole (as JSON) under SharedPrefs.PREF_KEY_APPSTART.
 */
public class Appstart implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    @SerializedName("user")
    @Expose
    private User user;

    public int getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public User getUser() {
        return user;
    }
}
