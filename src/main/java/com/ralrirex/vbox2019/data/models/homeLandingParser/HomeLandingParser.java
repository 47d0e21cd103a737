/*
 * Turns a landing-page JSON response into a list of typed category objects. It walks the array at
 * data.view_list_project_categories, reads each entry's list_view_items string, and uses Gson to
 * decode that entry as a ContentCategoryModel or a ProjectCategoryModel. The result list is a
 * field that is reused across calls, so each parse clears and refills the same instance that
 * earlier callers already hold.
 */
package com.ralrirex.vbox2019.data.models.homeLandingParser;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeLandingParser {

    private static final String TYPE_CONTENT = "content";
    private static final String TYPE_PROJECT_CATEGORY = "project_categories";

    /**
     * Shared result list, returned by reference: a later parse empties and refills any list handed
     * out before.
     */
    ArrayList<Object> landingItems = new ArrayList<Object>();


    public ArrayList<Object> parseLandingJson(String jsonString) throws JSONException {

        landingItems.clear();
        JSONObject object = new JSONObject(jsonString);
        JSONObject data = object.getJSONObject("data");
        JSONArray objects = data.getJSONArray("view_list_project_categories");
        for (int i = 0; i < objects.length(); i++) {

            JSONObject jsonObject = objects.getJSONObject(i);


            // Entries with no list_view_items key, or with a value other than the two constants,
            // are skipped without error. For example, an entry with "list_view_items":"content"
            // becomes a ContentCategoryModel.
            if (jsonObject.has("list_view_items")) {
                String type = jsonObject.getString("list_view_items");
                switch (type) {
                    case TYPE_CONTENT:
                        landingItems.add(new Gson().fromJson(jsonObject.toString(), ContentCategoryModel.class));
                        break;
                    case TYPE_PROJECT_CATEGORY:
                        landingItems.add(new Gson().fromJson(jsonObject.toString(), ProjectCategoryModel.class));
                        break;
                }

            }

        }
        return landingItems;
    }

}
