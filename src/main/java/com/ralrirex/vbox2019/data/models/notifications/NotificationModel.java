/*
 * Holds one notification as Gson parses it from the "data" array of a NotificationMainModel. The
 * "content_obj" key is parsed as a full VideoModel, so a notification can carry the video it
 * refers to. Timestamps, the sending hash, the sending headers and "resp" are kept as raw strings
 * and are not parsed. Only getters are defined, so after parsing, code outside the class cannot
 * change these values.
 */
package com.ralrirex.vbox2019.data.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;

public class NotificationModel implements Serializable {

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getApiProjectId() {
        return apiProjectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getSendingHash() {
        return sendingHash;
    }

    public String getSendingHeaders() {
        return sendingHeaders;
    }

    public String getResp() {
        return resp;
    }

    @SerializedName("id")
    @Expose
    private int id;

    public VideoModel getVideoModel() {
        return videoModel;
    }

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Keeps the JSON key "api_project_id" under a camelCase name; like the other ints, it reads 0
     * when the key is absent.
     */
    @SerializedName("api_project_id")
    @Expose
    private int apiProjectId;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("sending_hash")
    @Expose
    private String sendingHash;

    @SerializedName("sending_headers")
    @Expose
    private String sendingHeaders;

    @SerializedName("resp")
    @Expose
    private String resp;
    /**
     * A nested object under "content_obj" is deserialized with VideoModel's own field mappings; a
     * missing or null key leaves this null, so getVideoModel callers must check it.
     */
    @SerializedName("content_obj")
    @Expose
    private VideoModel videoModel;


}
