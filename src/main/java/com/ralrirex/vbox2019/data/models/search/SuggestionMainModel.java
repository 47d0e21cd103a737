/*
 * Holds the search suggestion reply: a status code, the "status_message" text exposed through
 * getMessage, and a "tags" list parsed into SuggestionTags entries.
 */
package com.ralrirex.vbox2019.data.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SuggestionMainModel implements Serializable {

    public int getStatus() {
        return status;
    }

    @SerializedName("status")
    @Expose
    private int status;


    public String getMessage() {
        return message;
    }


    /**
     * The JSON key "status_message" is stored under the shorter name message.
     */
    @SerializedName("status_message")
    @Expose
    private String message;


    public ArrayList<SuggestionTags> getTags() {
        return tags;
    }

    @SerializedName("tags")
    @Expose
    ArrayList<SuggestionTags> tags;
}
