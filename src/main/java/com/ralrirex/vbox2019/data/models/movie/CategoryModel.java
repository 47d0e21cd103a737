/*
 * Gson-mapped model of one category record with its attributes, thumbnails and VideoModel content.
 * Each field is bound to a JSON key through @SerializedName and marked @Expose, and each getter
 * returns its field unchanged. Because the class is Serializable, Java serialization of an
 * instance also needs the element types held in its lists to be serializable.
 */
package com.ralrirex.vbox2019.data.models.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.videoModels.Attribute;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("order")
    @Expose
    public int order;
    @SerializedName("views")
    @Expose
    public int views;
    /**
     * Gson fills Object-typed fields with whatever the JSON holds: a Double for a number, a
     * String, a Boolean, a list or a map. Casting getLanguageId() to Integer therefore fails. A
     * JSON null or a missing key leaves the field null.
     */
    @SerializedName("language_id")
    @Expose
    public Object languageId;
    @SerializedName("published")
    @Expose
    public boolean published;
    @SerializedName("channel_id")
    @Expose
    public Object channelId;
    @SerializedName("all_time_fav")
    @Expose
    public Object allTimeFav;
    @SerializedName("title_ur")
    @Expose
    public String titleUr;
    @SerializedName("title_ar")
    @Expose
    public Object titleAr;
    @SerializedName("title_eng_uk")
    @Expose
    public Object titleEngUk;
    @SerializedName("title_span")
    @Expose
    public Object titleSpan;
    @SerializedName("title_eng")
    @Expose
    public Object titleEng;
    @SerializedName("special_content")
    @Expose
    public Object specialContent;
    @SerializedName("safe_name")
    @Expose
    public String safeName;
    @SerializedName("channel")
    @Expose
    public Object channel;
    /**
     * Stays null, not empty, when the response omits the key, so callers must check it before
     * iterating. The same applies to thumbnails and content.
     */
    @SerializedName("attributes")
    @Expose
    public ArrayList<Attribute> attributes = null;
    @SerializedName("thumbnails")
    @Expose
    public ArrayList<CategoryThumbs> thumbnails = null;
    @SerializedName("content")
    @Expose
    public ArrayList<VideoModel> content = null;

    /**
     * Taken as sent by the server rather than computed from content.size(). A missing key leaves
     * 0.
     */
    @SerializedName("total_content")
    @Expose
    public int totalContent;

    @SerializedName("content_type")
    @Expose
    public String contentType;
    /**
     * Primitive fields default to false or 0 when the key is absent, so an absent value can't be
     * told apart from a real false or 0.
     */
    @SerializedName("is_featured")
    @Expose
    public boolean isFeatured;

    /**
     * Timestamps are kept as the raw strings from the response; nothing here parses them.
     */
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("created_at")
    @Expose
    public String createdAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getContentType() {
        return contentType;
    }

    public int getOrder() {
        return order;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public int getViews() {
        return views;
    }

    public Object getLanguageId() {
        return languageId;
    }

    public boolean isPublished() {
        return published;
    }

    public Object getChannelId() {
        return channelId;
    }

    public Object getAllTimeFav() {
        return allTimeFav;
    }

    public String getTitleUr() {
        return titleUr;
    }

    public Object getTitleAr() {
        return titleAr;
    }

    public Object getTitleEngUk() {
        return titleEngUk;
    }

    public Object getTitleSpan() {
        return titleSpan;
    }

    public Object getTitleEng() {
        return titleEng;
    }

    public Object getSpecialContent() {
        return specialContent;
    }

    public String getSafeName() {
        return safeName;
    }

    public Object getChannel() {
        return channel;
    }

    public ArrayList<Attribute> getAttributes() {
        return attributes;
    }

    public ArrayList<CategoryThumbs> getThumbnails() {
        return thumbnails;
    }

    public ArrayList<VideoModel> getContent() {
        return content;
    }

    public int getTotalContent() {
        return totalContent;
    }
}
