/*
 * Holds one attribute entry of a VideoModel, with an id, an "attribute" key, its value and a
 * "language_id", all as public fields that Gson fills.
 */
package com.ralrirex.vbox2019.data.models.videoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class
Attribute implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("value")
    @Expose
    public String value;
    @SerializedName("attribute")
    @Expose
    public String attribute;
    @SerializedName("language_id")
    @Expose
    public int languageId;
}
