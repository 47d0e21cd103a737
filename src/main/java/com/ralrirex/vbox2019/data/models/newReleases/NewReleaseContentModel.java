/*
 * Gson model of one view-list item: ids, labels in several keys, list settings, and the VideoModel
 * entries under "data". Its list_view_items value is the same key that HomeLandingParser and
 * NewReleasesParser switch on. Here view_type is decoded into the CellType enum instead of being
 * kept as a string.
 */
package com.ralrirex.vbox2019.data.models.newReleases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class NewReleaseContentModel implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Declared as Object, so a numeric id arrives as a Double and a JSON null stays null.
     */
    @SerializedName("project_category_id")
    @Expose
    private Object projectCategoryId;
    @SerializedName("project_view_list_id")
    @Expose
    private int projectViewListId;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("section_id")
    @Expose
    private int sectionId;
    @SerializedName("list_view_type")
    @Expose
    private String listViewType;
    /**
     * Holds the string the parsers compare against "content" and "project_categories".
     */
    @SerializedName("list_view_items")
    @Expose
    private String listViewItems;
    /**
     * Gson matches the JSON string to a CellType constant; a value it doesn't recognise leaves
     * null rather than throwing, so callers switching on it must handle null.
     */
    @SerializedName("view_type")
    @Expose
    private CellType viewType;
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
     * Null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<VideoModel> data;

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
     * Returns the raw label key with no language choice, unlike NewReleaseNameModel.getLabel().
     */
    public String getLabel() {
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

    public CellType getViewType() {
        return viewType;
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

    public ArrayList<VideoModel> getData() {
        return data;
    }
}
