/*
 * Holds one video item as Gson parses it from the API, with the snake_case keys mapped to public
 * annotated fields. On top of that it carries client-side state the JSON does not supply: a cast
 * URL and duration, category thumbnails, and a group of download fields. getTitle and
 * getDescription choose between the default text and the "_ur" text by reading the global
 * Consts.isLanguageEnglish flag on each call, so their result follows that flag. The fields are
 * public and also have getters and setters, so both paths read and write the same state.
 */
package com.ralrirex.vbox2019.data.models.videoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.enums.DownloadEnums;
import com.ralrirex.vbox2019.data.models.movie.CategoryThumbs;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.ralrirex.vbox2019.utils.Consts;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoModel implements Serializable  {

    /**
     * The only field that equals and hashCode read, so changing it after an instance is placed in
     * a set or map breaks lookup.
     */
    @SerializedName("id")
    @Expose
    public int id;

    public String getChromeCastUrl() {
        return chromeCastUrl;
    }

    public void setChromeCastUrl(String chromeCastUrl) {
        this.chromeCastUrl = chromeCastUrl;
    }

    public float getChromeCastDuration() {
        return chromeCastDuration;
    }

    public void setChromeCastDuration(float chromeCastDuration) {
        this.chromeCastDuration = chromeCastDuration;
    }

    public int getId() {
        return id;
    }

    /**
     * Not mapped from JSON; they start as "" and 0 and are written through setChromeCastUrl and
     * setChromeCastDuration.
     */
    public String chromeCastUrl = "";
    public float chromeCastDuration = 0;


    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("duration")
    @Expose
    public String duration;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("language_id")
    @Expose
    public int languageId;
    @SerializedName("published")
    @Expose
    public boolean published;
    @SerializedName("views")
    @Expose
    public int views;
    @SerializedName("is_featured")
    @Expose
    public boolean isFeatured;
    /**
     * Kept as an int here but returned by getOrder as a zero-padded string.
     */
    @SerializedName("order")
    @Expose
    public int order;
    @SerializedName("release_date")
    @Expose
    public String releaseDate;
    @SerializedName("sub_content_type_id")
    @Expose
    public int subContentTypeId;
    @SerializedName("likes")
    @Expose
    public int likes;
    /**
     * These keys are typed Object, so Gson gives whatever JSON value arrives in its generic form:
     * String, Double, Boolean, List, LinkedTreeMap or null. Callers must check the runtime type
     * before using them.
     */
    @SerializedName("optional_thumbnail_file_name")
    @Expose
    public Object optionalThumbnailFileName;
    @SerializedName("optional_thumbnail_content_type")
    @Expose
    public Object optionalThumbnailContentType;
    @SerializedName("optional_thumbnail_file_size")
    @Expose
    public Object optionalThumbnailFileSize;
    @SerializedName("optional_thumbnail_updated_at")
    @Expose
    public Object optionalThumbnailUpdatedAt;
    @SerializedName("content_language_id")
    @Expose
    public Object contentLanguageId;
    @SerializedName("rbt_code")
    @Expose
    public String rbtCode;
    @SerializedName("sub_content_type")
    @Expose
    public String subContentType;
    @SerializedName("thumbs")
    @Expose
    public Thumbs thumbs;
    @SerializedName("custom_thumbnails")
    @Expose
    public Thumbs customThumbnails;
    @SerializedName("title_ur")
    @Expose
    public String titleUr;
    @SerializedName("description_ur")
    @Expose
    public String descriptionUr;
    /**
     * The language variants other than Urdu are also untyped Objects, and getTitle and
     * getDescription never consult them.
     */
    @SerializedName("title_ar")
    @Expose
    public Object titleAr;
    @SerializedName("description_ar")
    @Expose
    public Object descriptionAr;
    @SerializedName("title_eng_uk")
    @Expose
    public Object titleEngUk;
    @SerializedName("description_eng_uk")
    @Expose
    public Object descriptionEngUk;
    @SerializedName("title_span")
    @Expose
    public Object titleSpan;
    @SerializedName("description_span")
    @Expose
    public Object descriptionSpan;
    @SerializedName("title_eng")
    @Expose
    public Object titleEng;
    @SerializedName("description_eng")
    @Expose
    public Object descriptionEng;
    /**
     * Both lists start null and stay null when their keys are missing from the response.
     */
    @SerializedName("attributes")
    @Expose
    public List<Attribute> attributes = null;
    @SerializedName("attributes_ur")
    @Expose
    public List<Attribute> attributesUr = null;
    @SerializedName("safe_title")
    @Expose
    public String safeTitle;
    /**
     * Each entry is a parsed Quality; the list stays null when "qualities" is absent.
     */
    @SerializedName("qualities")
    @Expose
    public ArrayList<Quality> qualities = null;
    @SerializedName("type")
    @Expose
    public String type;

    /**
     * Has no JSON annotation; it starts null and is filled through setThumbnails.
     */
    public ArrayList<CategoryThumbs> thumbnails = null;

    public float getSeekTime() {
        return seekTime;
    }

    /**
     * The "seek_time" value is parsed as a float, and a missing key leaves it at 0.
     */
    @SerializedName("seek_time")
    @Expose
    public float seekTime;

    /**
     * Returns titleUr when the app is not in English and titleUr is present, and title otherwise.
     * For example, with isLanguageEnglish false, title "Drama" and titleUr null, the result is
     * "Drama", because a null Urdu title falls back to the default.
     */
    public String getTitle() {
        String title = this.title;
        if (!Consts.isLanguageEnglish) {
            if (titleUr != null) {
                title = titleUr;
            }
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Uses the same rule as getTitle: descriptionUr replaces description only when the app is not
     * in English and descriptionUr is non-null. An empty Urdu string still counts as present and
     * is returned.
     */
    public String getDescription() {
        String description = this.description;
        if (!Consts.isLanguageEnglish) {
            if (this.descriptionUr != null) {
                description = this.descriptionUr;
            }
        }
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getLanguageId() {
        return languageId;
    }

    public boolean isPublished() {
        return published;
    }

    public int getViews() {
        return views;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    /**
     * Pads only the values 1 to 9 with a leading zero: order 7 gives "07", 10 gives "10", 0 gives
     * "0" and -3 gives "-3".
     */
    public String getOrder() {
        return this.order < 10 && this.order > 0 ? "0" + this.order : this.order + "";
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getSubContentTypeId() {
        return subContentTypeId;
    }

    public int getLikes() {
        return likes;
    }

    public Object getOptionalThumbnailFileName() {
        return optionalThumbnailFileName;
    }

    public Object getOptionalThumbnailContentType() {
        return optionalThumbnailContentType;
    }

    public Object getOptionalThumbnailFileSize() {
        return optionalThumbnailFileSize;
    }

    public Object getOptionalThumbnailUpdatedAt() {
        return optionalThumbnailUpdatedAt;
    }

    public Object getContentLanguageId() {
        return contentLanguageId;
    }

    public String getRbtCode() {
        return rbtCode;
    }

    /**
     * Turns a missing value into "", so callers can call string methods without a null check.
     */
    public String getSubContentType() {

        return subContentType == null ? "" : subContentType;
    }

    public Thumbs getThumbs() {
        return thumbs;
    }

    public Thumbs getCustomThumbnails() {
        return customThumbnails;
    }

    public String getTitleUr() {
        return titleUr;
    }

    public String getDescriptionUr() {
        return descriptionUr;
    }

    public Object getTitleAr() {
        return titleAr;
    }

    public Object getDescriptionAr() {
        return descriptionAr;
    }

    public Object getTitleEngUk() {
        return titleEngUk;
    }

    public Object getDescriptionEngUk() {
        return descriptionEngUk;
    }

    public Object getTitleSpan() {
        return titleSpan;
    }

    public Object getDescriptionSpan() {
        return descriptionSpan;
    }

    public Object getTitleEng() {
        return titleEng;
    }

    public Object getDescriptionEng() {
        return descriptionEng;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public List<Attribute> getAttributesUr() {
        return attributesUr;
    }

    public String getSafeTitle() {
        return safeTitle;
    }

    public ArrayList<Quality> getQualities() {
        return qualities;
    }

    public String getType() {
        return type;
    }

    // Downloading helpers
    private int downLoadState = DownloadStates.DOWNLOAD_ADDED;
    /**
     * This and downloadQualityUrl start null and hold nothing until their setters are called.
     */
    private String downloadPathUrl = null;
    /**
     * Starts at -1111 and keeps that value until setDownloadId stores a real id.
     */
    private int downloadId = -1111;
    /**
     * Holds a live task of the file downloader library, kept in memory beside the serializable
     * data.
     */
    private BaseDownloadTask downloadingTask = null;
    private String downloadQualityUrl = null;

    /**
     * The text progress and progressInt are set through separate setters, and nothing here keeps
     * them in step, so callers must update both.
     */
    private String downloadProgress = "";
    private int progressInt = 0;
    /**
     * Starts as "", whereas downloadQualityUrl starts as null, so the unset check differs between
     * the two.
     */
    private String urlToDownload = "";

    public int getDownLoadState() {
        return downLoadState;
    }


    public void setDownLoadState(int downLoadState) {
        this.downLoadState = downLoadState;
    }

    public String getDownloadPathUrl() {
        return downloadPathUrl;
    }

    public void setDownloadPathUrl(String downloadPathUrl) {
        this.downloadPathUrl = downloadPathUrl;
    }


    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public BaseDownloadTask getDownloadingTask() {
        return downloadingTask;
    }

    public void setDownloadingTask(BaseDownloadTask downloadingTask) {
        this.downloadingTask = downloadingTask;
    }

    public String getDownloadQualityUrl() {
        return downloadQualityUrl;
    }

    public void setDownloadQualityUrl(String downloadQuality) {
        this.downloadQualityUrl = downloadQuality;
    }

    /**
     * Has no initializer, so it is null until setDownloadEnums is called.
     */
    private DownloadEnums downloadEnums;

    public DownloadEnums getDownloadEnums() {
        return downloadEnums;
    }

    public void setDownloadEnums(DownloadEnums downloadEnums) {
        this.downloadEnums = downloadEnums;
    }

    public String getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(String downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getProgressInt() {
        return progressInt;
    }

    public void setProgressInt(int progressInt) {
        this.progressInt = progressInt;
    }

    public String getUrlToDownload() {
        return urlToDownload;
    }

    public void setUrlToDownload(String urlToDownload) {
        this.urlToDownload = urlToDownload;
    }

    /**
     * Equality is by id alone, so copies with different download or cast state count as equal in
     * lists and contains checks, and hash alike in sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null and for other types, so those compare unequal without
        // throwing.
        return obj instanceof VideoModel && ((VideoModel) obj).getId() == getId();

    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps the hash consistent with equals because both depend
        // only on id.
        return getId();
    }

    public ArrayList<CategoryThumbs> getThumbnails() {
        return thumbnails;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list show
     * through getThumbnails.
     */
    public void setThumbnails(ArrayList<CategoryThumbs> thumbnails) {
        this.thumbnails = thumbnails;
    }
}
