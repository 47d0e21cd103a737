/*
 * Describes one channel as Gson parses it: an id, a default name and a nameUr variant, flags for
 * live state and app visibility, and thumbnail and streaming URLs.
 */
package com.ralrirex.vbox2019.data.models.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelModel implements Serializable
{

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("name_ur")
    @Expose
    private String nameUr;

    /**
     * The JSON key is_live maps to isLive, whose getter is isLive(); both booleans read false if
     * their keys are missing.
     */
    @SerializedName("is_live")
    @Expose
    private boolean isLive;
    @SerializedName("show_in_app")
    @Expose
    private boolean showInApp;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("streaming_url")
    @Expose
    private String streamingUrl;

    public int getId() {
        return id;
    }

    /**
     * Unlike the category models, this returns name as stored and ignores the language flag;
     * callers that want nameUr must read it through getNameUr.
     */
    public String getName() {
        return name;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isShowInApp() {
        return showInApp;
    }

    public String getNameUr() {
        return nameUr;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }
}
