/*
 * Wraps one browse response: a status code, its message, and the category list that Gson reads
 * from view_lists.
 */
package com.ralrirex.vbox2019.data.models.browse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BrowseFragmentModel implements Serializable {

    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("status_message")
    @Expose
    String status_message;
    /**
     * Stays null when view_lists is missing, so callers must check before iterating; getViewLists
     * returns this same list, not a copy.
     */
    @SerializedName("view_lists")
    @Expose
    ArrayList<BrowseCategoryModel> viewLists = null;

    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public ArrayList<BrowseCategoryModel> getViewLists() {
        return viewLists;
    }
}
