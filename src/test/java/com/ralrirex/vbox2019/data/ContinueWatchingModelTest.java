/*
 * Checks ContinueWatchingModel's ordering and removal rules. It uses videos built from JSON by
 * Gson and reads the list back as one string of titles, so each assertion compares a whole order
 * at once.
 */
package com.ralrirex.vbox2019.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.util.ArrayList;

import org.junit.Test;

public class ContinueWatchingModelTest {

    /**
     * Gson fills only id and title. The title is pasted raw into the JSON, so it must not contain
     * quotes or backslashes.
     */
    private static VideoModel video(int id, String title) {
        return new Gson().fromJson("{\"id\":" + id + ",\"title\":\"" + title + "\"}", VideoModel.class);
    }

    private static String titles(ContinueWatchingModel model) {
        ArrayList<String> titles = new ArrayList<>();
        for (VideoModel v : model.getArrayList()) {
            titles.add(v.getTitle());
        }
        return titles.toString();
    }

    @Test
    public void newestIsFirstAndRewatchedVideoMovesToFrontOnce() {
        ContinueWatchingModel model = new ContinueWatchingModel();
        model.appendNewItem(video(1, "a"));
        model.appendNewItem(video(2, "b"));
        model.appendNewItem(video(3, "c"));
        VideoModel rewatched = video(2, "b2");
        // This video has the same id as "b" but a new title, so the result shows which object the
        // model kept.
        model.appendNewItem(rewatched);

        // Adding a, b and c gives [c, b, a]. Re-adding id 2 drops the old b and puts b2 in front,
        // giving [b2, c, a] with no duplicate and the newer object kept.
        assertEquals("[b2, c, a]", titles(model));
        assertSame(rewatched, model.getArrayList().get(0));
    }

    @Test
    public void removeVideoTakesOnlyTheMatchingIdAndToleratesAbsentOrEmpty() {
        ContinueWatchingModel model = new ContinueWatchingModel();
        // Removing from an empty model is expected not to throw.
        model.removeVideo(video(5, "x"));
        model.appendNewItem(video(1, "a"));
        model.appendNewItem(video(2, "b"));

        model.removeVideo(video(9, "absent"));
        assertEquals("[b, a]", titles(model));
        // Matching is by id alone: the title differs, yet video 1 is removed.
        model.removeVideo(video(1, "other title, same id"));
        assertEquals("[b]", titles(model));
    }
}
