/*
 * Models one home-screen row as Gson reads it. Each row carries ordering and filter metadata, a
 * label with localized variants, a CellType layout, and the row's videos under data. It is
 * Serializable, so a whole row, list included, can be passed along together. getLabel is the only
 * getter with logic; it chooses the label from the global Consts.isLanguageEnglish flag.
 */
package com.ralrirex.vbox2019.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.utils.Consts;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentCategoryModel implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a number becomes a
     * Double such as 12.0, a string stays a String, and null stays null.
     */
    @SerializedName("project_category_id")
    @Expose
    private Object projectCategoryId;
    @SerializedName("project_view_list_id")
    @Expose
    private int projectViewListId;
    @SerializedName("order")
    @Expose
    private int order;
    @SerializedName("filter")
    @Expose
    private String filter;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("section_id")
    @Expose
    private int sectionId;
    @SerializedName("list_view_type")
    @Expose
    private String listViewType;
    @SerializedName("list_view_items")
    @Expose
    private String listViewItems;
    @SerializedName("label_ur")
    @Expose
    private String labelUr;
    @SerializedName("label_ar")
    @Expose
    private String labelAr;
    @SerializedName("label_eng_uk")
    @Expose
    private String labelEngUk;
    @SerializedName("label_span")
    @Expose
    private String labelSpan;
    @SerializedName("label_eng")
    @Expose
    private String labelEng;
    /**
     * Gson matches the JSON string to a constant name such as landscape; a string that matches no
     * constant leaves the field null.
     */
    @SerializedName("view_type")
    @Expose
    private CellType viewType;
    /**
     * Stays null when data is missing; the getter returns this list directly.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<VideoModel> videoModelArrayList = null;

    public int getId() {
        return id;
    }

    public Object getProjectCategoryId() {
        return projectCategoryId;
    }

    public int getProjectViewListId() {
        return projectViewListId;
    }

    public int getOrder() {
        return order;
    }

    public String getFilter() {
        return filter;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns labelUr only when the flag is false and labelUr is non-null. When the flag is true,
     * label is returned even if labelUr is set.
     */
    public String getLabel() {

        String label = this.label;

        if (!Consts.isLanguageEnglish){

            if (labelUr != null){

                label = labelUr;

            }

        }
        return label;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getListViewType() {
        return listViewType;
    }

    public String getListViewItems() {
        return listViewItems;
    }

    public String getLabelUr() {
        return labelUr;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public String getLabelEngUk() {
        return labelEngUk;
    }

    public String getLabelSpan() {
        return labelSpan;
    }

    public String getLabelEng() {
        return labelEng;
    }

    public CellType getViewType() {
        return viewType;
    }

    public ArrayList<VideoModel> getVideoModelArrayList() {
        return videoModelArrayList;
    }
}
