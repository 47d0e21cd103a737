/*
 * Holds one search suggestion tag as parsed from the "tags" array: its numeric id, its name, an
 * "api_project_id" and a "title_ur" string. The class has getters only, so its values come from
 * deserialization alone.
 */
package com.ralrirex.vbox2019.data.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuggestionTags implements Serializable {
    public int getId() {
        return id;
    }

    @SerializedName("id")
    @Expose
    private int id;

    public String getName() {
        return name;
    }

    @SerializedName("name")
    @Expose
    private String name;

    public int getApiProjectId() {
        return apiProjectId;
    }

    @SerializedName("api_project_id")
    @Expose
    private int apiProjectId;

    public String getTitleUr() {
        return titleUr;
    }

    @SerializedName("title_ur")
    @Expose
    private String titleUr;

}
