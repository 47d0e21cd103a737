/*
 * Holds the promotion list reply. Gson maps "status", "status_message" and the "data" array, and
 * each entry is unwrapped into a PromotionCentralModel that holds one VideoModel. The fields are
 * package-private and are reached through getters.
 */
package com.ralrirex.vbox2019.data.models.promotionPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PromotionMainModel implements Serializable {

    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("status_message")
    @Expose
    String status_message;
    @SerializedName("data")
    @Expose
    ArrayList<PromotionCentralModel> arrayList;

    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public ArrayList<PromotionCentralModel> getArrayList() {
        return arrayList;
    }
}
