/*
 * Turns a related-videos JSON reply into one flat list of VideoModel items. For "movies" and
 * "tele_film", the reply is read as categories, and one representative video is taken per
 * category. For any other type, it is read as an OST entry plus a related list.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;
import com.ralrirex.vbox2019.data.models.movie.CategoryModel;
import com.ralrirex.vbox2019.data.models.relatedContent.RelatedContent;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RelatedContentParser implements Serializable {

    Object landingMap = new Object();
    /**
     * Results are appended here and never cleared, so each call on the same instance adds to the
     * list left by earlier calls.
     */
    ArrayList<VideoModel> arrayList = new ArrayList<>();

    public ArrayList<VideoModel> parseRelatedContentJson(String json, String apiName, int page) throws JSONException {
        landingMap = new Object();
        // Parsing into a JSONObject first makes malformed text fail with a JSONException before
        // Gson runs.
        JSONObject jsonObject = new JSONObject(json);

        if (apiName.equalsIgnoreCase("movies") || apiName.equalsIgnoreCase("tele_film")) {

            ProjectCategoryModel model = new Gson().fromJson(jsonObject.toString(), ProjectCategoryModel.class);

            // Take the first item of each non-empty category
            for (int i = 0; i < model.getCategoryModelArrayList().size(); i++) {
                CategoryModel categoryModel = model.getCategoryModelArrayList().get(i);
                if (categoryModel.getContent().size() > 0) {
                    if (categoryModel.getThumbnails() != null) {
                        // When the category has thumbnails, they replace the thumbnails of its
                        // representative video.
                        categoryModel.getContent().get(0).setThumbnails(categoryModel.thumbnails);
                    }
                    arrayList.add(categoryModel.getContent().get(0));
                }
            }
        } else {
            // Any other apiName, including an unknown one, takes this branch.
            RelatedContent relatedContentModel = new Gson().fromJson(jsonObject.toString(), RelatedContent.class);

            // The OST entry is put at the front only on the first page, so later pages never
            // repeat it; it is kept even when the page has no related list.
            if (relatedContentModel.getOst() != null && page == 1)
                arrayList.add(relatedContentModel.getOst());
            if (relatedContentModel.getRelated() != null) {
                arrayList.addAll(relatedContentModel.getRelated());
            }

        }
        return arrayList;
    }
}
