/*
 * Decodes the single object at data.view_list_item_data by its list_view_items string, using the
 * same rule HomeLandingParser applies to each array entry. It returns a ContentCategoryModel, a
 * ProjectCategoryModel, or a bare Object when the key is missing or has another value, so callers
 * must check the result with instanceof. Missing data or item objects throw JSONException.
 */
package com.ralrirex.vbox2019.data.models.newReleases;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NewReleasesParser implements Serializable {

    private static final String TYPE_CONTENT = "content";
    private static final String TYPE_PROJECT_CATEGORY = "project_categories";
    Object parsedModel = new Object();


    public Object parseNewReleasesJson(String jsonString) throws JSONException {

        // Reset on every call so that a non-matching parse returns a bare Object, not the previous
        // call's model.
        parsedModel = new Object();
        JSONObject object = new JSONObject(jsonString);
        JSONObject data = object.getJSONObject("data");
        JSONObject jsonObject = data.getJSONObject("view_list_item_data");
        if (jsonObject.has("list_view_items")) {
            String type = jsonObject.getString("list_view_items");
            switch (type) {
                case TYPE_CONTENT:
                    parsedModel = new Gson().fromJson(jsonObject.toString(), ContentCategoryModel.class);
                    break;
                case TYPE_PROJECT_CATEGORY:
                    parsedModel = new Gson().fromJson(jsonObject.toString(), ProjectCategoryModel.class);
                    break;
            }

        }
        return parsedModel;
    }
}
