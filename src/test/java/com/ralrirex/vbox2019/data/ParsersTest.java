/*
 * Feeds small JSON documents to the home-landing, new-releases and related-content parsers and
 * checks the typed objects they return. The JSON is written with single quotes, which q turns into
 * double quotes. The ids helper turns a result into a string such as "[99, 1, 2]", so one
 * assertion checks both the members and their order.
 */
package com.ralrirex.vbox2019.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.home.ContentCategoryModel;
import com.ralrirex.vbox2019.data.models.home.ProjectCategoryModel;
import com.ralrirex.vbox2019.data.models.homeLandingParser.HomeLandingParser;
import com.ralrirex.vbox2019.data.models.newReleases.NewReleasesParser;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.junit.Test;

public class ParsersTest {

    /**
     * Every apostrophe becomes a double quote, so no JSON value written here can contain an
     * apostrophe.
     */
    private static String q(String s) {
        return s.replace('\'', '"');
    }

    @Test
    public void homeRowsAreMappedByItemTypeAndOthersSkipped() throws Exception {
        // The input has four rows: content, banner, one with no list_view_items, and
        // project_categories. Only the first and last are expected back, in that order.
        ArrayList<Object> rows = new HomeLandingParser().parseLandingJson(q("{'data':{'view_list_project_categories':["
                + "{'list_view_items':'content','view_type':'portrait','label':'New','data':[{'id':7}]},"
                + "{'list_view_items':'banner','view_type':'landscape'},"
                + "{'view_type':'landscape'},"
                + "{'list_view_items':'project_categories','view_type':'circle','data':[{'id':3,'content':[]}]}]}}"));

        // The banner row and the row with no list_view_items are skipped, leaving two.
        assertEquals(2, rows.size());
        ContentCategoryModel content = (ContentCategoryModel) rows.get(0);
        assertEquals(CellType.portrait, content.getViewType());
        assertEquals(7, content.getVideoModelArrayList().get(0).getId());
        ProjectCategoryModel categories = (ProjectCategoryModel) rows.get(1);
        // The "circle" view type is expected to leave the categories row's view type null, while
        // "portrait" on the content row maps to CellType.portrait.
        assertNull(categories.getViewType());
        assertEquals(3, categories.getCategoryModelArrayList().get(0).getId());
        // A data object without view_list_project_categories makes the parser throw JSONException
        // instead of returning an empty list.
        assertThrows(JSONException.class, () -> new HomeLandingParser().parseLandingJson(q("{'data':{}}")));
    }

    @Test
    public void newReleaseBlockIsTypedByItemsAndUnknownGivesPlainObject() throws Exception {
        Object content = new NewReleasesParser().parseNewReleasesJson(
                q("{'data':{'view_list_item_data':{'list_view_items':'content','data':[{'id':4}]}}}"));
        Object categories = new NewReleasesParser().parseNewReleasesJson(
                q("{'data':{'view_list_item_data':{'list_view_items':'project_categories','data':[]}}}"));
        // The block has no list_view_items, so there is nothing to choose a model type from.
        Object unknown = new NewReleasesParser().parseNewReleasesJson(q("{'data':{'view_list_item_data':{}}}"));

        assertEquals(4, ((ContentCategoryModel) content).getVideoModelArrayList().get(0).getId());
        assertTrue(categories instanceof ProjectCategoryModel);
        // The unknown block still gives a bare Object rather than null, so callers must check its
        // type before casting.
        assertSame(Object.class, unknown.getClass());
    }

    @Test
    public void relatedListPutsSpecialItemFirstOnPageOneOnlyAndSurvivesMissingList() throws Exception {
        String withOst = q("{'special_content':{'id':99},'related':[{'id':1},{'id':2}]}");
        // On page 1 the special_content item (99) comes before the related items. Page 2 leaves it
        // out.
        assertEquals("[99, 1, 2]", ids(new RelatedContentParser().parseRelatedContentJson(withOst, "drama", 1)));
        assertEquals("[1, 2]", ids(new RelatedContentParser().parseRelatedContentJson(withOst, "drama", 2)));
        // The special item with no "related" list at all must not throw.
        assertEquals("[99]", ids(new RelatedContentParser().parseRelatedContentJson(q("{'special_content':{'id':99}}"), "drama", 1)));
        // An empty object gives an empty list rather than an exception.
        assertEquals("[]", ids(new RelatedContentParser().parseRelatedContentJson("{}", "drama", 1)));
    }

    @Test
    public void movieRelatedTakesFirstItemOfEachNonEmptyCategoryWithItsThumbnails() throws Exception {
        // For "movies" the parser reads a different shape: a "data" array of categories, each
        // holding its own content list.
        ArrayList<VideoModel> list = new RelatedContentParser().parseRelatedContentJson(q("{'data':["
                + "{'id':1,'thumbnails':[{'id':50}],'content':[{'id':10},{'id':11}]},"
                + "{'id':2,'content':[]},"
                + "{'id':3,'content':[{'id':30}]}]}"), "movies", 1);

        // Category 1 gives only its first item (10, not 11). Category 2 has empty content and is
        // skipped. Category 3 gives 30.
        assertEquals("[10, 30]", ids(list));
        // The category's thumbnails (id 50) end up on the item taken from it. Category 3 has none,
        // so its item's thumbnails stay null.
        assertEquals(50, list.get(0).getThumbnails().get(0).getId());
        assertNull(list.get(1).getThumbnails());
    }

    /**
     * Produces the same "[a, b]" string form as ArrayList.toString, so whole id lists can be
     * compared as text.
     */
    private static String ids(ArrayList<VideoModel> list) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (VideoModel v : list) {
            ids.add(v.getId());
        }
        return ids.toString();
    }
}
