/*
 * Gson wrapper for the "data" object of a new-releases content response, holding the item under
 * view_list_item_data. That field is null when the key is absent.
 */
package com.ralrirex.vbox2019.data.models.newReleases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewReleasesContentCentralModel implements Serializable {
    @SerializedName("view_list_item_data")
    @Expose
    NewReleaseContentModel newReleaseContentModel;

    public NewReleaseContentModel getNewReleaseContentModel() {
        return newReleaseContentModel;
    }
}
