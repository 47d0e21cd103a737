/*
 * Holds one browse category as Gson fills it from JSON, with each field bound to the snake_case
 * key in its annotation. It is Serializable, so the whole object can be passed along, for example
 * inside the list that BrowseFragmentModel carries. Most getters return a field as stored. getName
 * chooses between name and titleUr using the global Consts.isLanguageEnglish flag.
 */
package com.ralrirex.vbox2019.data.models.browse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrirex.vbox2019.utils.Consts;

import java.io.Serializable;

public class BrowseCategoryModel implements Serializable {
    /**
     * Primitive fields such as id read 0 or false when their key is missing, because Gson leaves
     * unmatched fields at their initial value.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("api_project_id")
    @Expose
    private int apiProjectId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("enabled")
    @Expose
    private boolean enabled;
    @SerializedName("img_file_file_name")
    @Expose
    private String imgFileFileName;
    @SerializedName("img_file_content_type")
    @Expose
    private String imgFileContentType;
    @SerializedName("img_file_file_size")
    @Expose
    private int imgFileFileSize;
    @SerializedName("img_file_updated_at")
    @Expose
    private String imgFileUpdatedAt;
    @SerializedName("img_url")
    @Expose
    private String imgUrl;
    @SerializedName("menu_item")
    @Expose
    private boolean menuItem;
    @SerializedName("language_id")
    @Expose
    private String languageId;
    @SerializedName("title_ur")
    @Expose
    private String titleUr;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;
    @SerializedName("title_eng_uk")
    @Expose
    private String titleEngUk;
    @SerializedName("title_span")
    @Expose
    private String titleSpan;
    @SerializedName("title_eng")
    @Expose
    private String titleEng;
    /**
     * This is a boxed Boolean rather than a boolean, so it stays null when the JSON omits the key;
     * getNewRelease then returns null, and unboxing that into a boolean throws a
     * NullPointerException.
     */
    @SerializedName("is_new_release")
    @Expose
    private Boolean isNewRelease;

    public int getId() {
        return id;
    }

    public int getApiProjectId() {
        return apiProjectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Starts from name and switches to titleUr only when the flag says the language is not English
     * and titleUr is non-null. For example, with the flag false and titleUr null, name is
     * returned, so a missing translation falls back instead of giving null. The flag is read on
     * each call, so the same object can return a different name after the language changes.
     */
    public String getName() {
        String name = this.name;
        if (!Consts.isLanguageEnglish){
            if (titleUr!=null){
                name = titleUr;
            }
        }
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The image getters widen String and int fields to Object, so callers must cast;
     * getImgFileFileSize returns an autoboxed Integer, which is 0 when the key was absent.
     */
    public Object getImgFileFileName() {
        return imgFileFileName;
    }

    public Object getImgFileContentType() {
        return imgFileContentType;
    }

    public Object getImgFileFileSize() {
        return imgFileFileSize;
    }

    public Object getImgFileUpdatedAt() {
        return imgFileUpdatedAt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isMenuItem() {
        return menuItem;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getTitleUr() {
        return titleUr;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEngUk() {
        return titleEngUk;
    }

    public String getTitleSpan() {
        return titleSpan;
    }

    public String getTitleEng() {
        return titleEng;
    }

    public Boolean getNewRelease() {
        return isNewRelease;
    }
}
