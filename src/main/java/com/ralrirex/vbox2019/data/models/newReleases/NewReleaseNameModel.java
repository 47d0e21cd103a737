/*
 * Gson model of one new-releases list entry: its ids, list settings and label keys, plus a
 * selection flag that is not read from JSON. getLabel() picks between label and label_ur according
 * to the global Consts.isLanguageEnglish flag when it is called. Here view_type is kept as a plain
 * String.
 */
package com.ralrirex.vbox2019.data.models.newReleases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.utils.Consts;

import java.io.Serializable;

public class NewReleaseNameModel implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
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
    @SerializedName("list_view_items")
    @Expose
    private String listViewItems;
    /**
     * A plain String here, whereas NewReleaseContentModel decodes the same key into CellType.
     */
    @SerializedName("view_type")
    @Expose
    private String viewType;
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
     * Client-side state that starts false. It is a boxed Boolean, so setSelected(null) is
     * accepted, and unboxing getSelected() afterwards throws NullPointerException. Being
     * Serializable, the flag travels with a serialized instance.
     */
    private Boolean isSelected = false;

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
     * When the flag is not English and label_ur is "X", this returns "X". If label_ur is null it
     * falls back to label. When the flag is English it always returns label.
     */
    public String getLabel() {
        String label = this.label;
        // Read on every call, so changing the flag changes the result without re-parsing.
        if (!Consts.isLanguageEnglish) {
            if (labelUr != null)
                label = labelUr;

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

    public String getViewType() {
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

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
