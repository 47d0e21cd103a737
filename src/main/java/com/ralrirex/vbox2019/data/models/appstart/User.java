package com.ralrirex.vbox2019.data.models.appstart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.enums.Telco;

import java.io.Serializable;

/**
 * The device's user as the DramaTime backend reports it; subscribe_status 1 means subscribed.
 */
public class User implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("msisdn")
    @Expose
    private String phone;

    @SerializedName("avatar_url")
    @Expose
    private String avatarUrl;

    @SerializedName("subscribe_status")
    @Expose
    private int subscribeStatus;

    /**
     * Carrier of the subscription; null (unknown value or not yet subscribed) when absent.
     */
    @SerializedName("telco")
    @Expose
    private Telco telco;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public Telco getTelco() {
        return telco;
    }
}
