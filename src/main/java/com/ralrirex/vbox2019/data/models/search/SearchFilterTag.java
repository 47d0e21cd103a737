package com.ralrirex.vbox2019.data.models.search;

/**
 * One type filter chip on the search results (All, Dramas, Movies, ...); posted on EventBus when
 * tapped.
 */
public class SearchFilterTag {

    private String tagName;
    private Boolean selected;

    public SearchFilterTag(String tagName, Boolean selected) {
        this.tagName = tagName;
        this.selected = selected;
    }

    public String getTagName() {
        return tagName;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
