/*
 * Gson-mapped record of the image values for one thumbnail type, one private String per variant
 * key, read through getters only. Gson sets the fields by reflection, so the class needs no
 * setters or constructor. Each variant is its own key and may come back null when the response
 * omits it.
 */
package com.ralrirex.vbox2019.data.models.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryThumbs implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * An absent key leaves this primitive at 0, indistinguishable from a real id of 0.
     */
    @SerializedName("thumb_type_id")
    @Expose
    private int thumbTypeId;
    @SerializedName("thumb_type")
    @Expose
    private String thumbType;
    @SerializedName("banner_web")
    @Expose
    private String bannerWeb;
    @SerializedName("banner_web_small")
    @Expose
    private String bannerWebSmall;
    @SerializedName("drama_web_icon")
    @Expose
    private String dramaWebIcon;
    @SerializedName("movie_web_icon")
    @Expose
    private String movieWebIcon;
    @SerializedName("list")
    @Expose
    private String list;
    /**
     * The mobile variants are independent keys with no fallback between them here; a caller
     * choosing one must handle a null itself.
     */
    @SerializedName("mobile_xxxh_drama")
    @Expose
    private String mobileXxxhDrama;
    @SerializedName("mobile_xxh_drama")
    @Expose
    private String mobileXxhDrama;
    @SerializedName("mobile_h_drama")
    @Expose
    private String mobileHDrama;
    @SerializedName("mobile_n_drama")
    @Expose
    private String mobileNDrama;
    @SerializedName("mobile_xxl_movie")
    @Expose
    private String mobileXxlMovie;
    @SerializedName("mobile_n_movie")
    @Expose
    private String mobileNMovie;

    /**
     * Getters return the stored values as they are, with no defaulting or choice among variants.
     */
    public int getId() {
        return id;
    }

    public int getThumbTypeId() {
        return thumbTypeId;
    }

    public String getThumbType() {
        return thumbType;
    }

    public String getBannerWeb() {
        return bannerWeb;
    }

    public String getBannerWebSmall() {
        return bannerWebSmall;
    }

    public String getDramaWebIcon() {
        return dramaWebIcon;
    }

    public String getMovieWebIcon() {
        return movieWebIcon;
    }

    public String getList() {
        return list;
    }

    public String getMobileXxxhDrama() {
        return mobileXxxhDrama;
    }

    public String getMobileXxhDrama() {
        return mobileXxhDrama;
    }

    public String getMobileHDrama() {
        return mobileHDrama;
    }

    public String getMobileNDrama() {
        return mobileNDrama;
    }

    public String getMobileXxlMovie() {
        return mobileXxlMovie;
    }

    public String getMobileNMovie() {
        return mobileNMovie;
    }



}
