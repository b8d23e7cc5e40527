/*
 * Read-only data holder: with no setters, values come only from Gson, and a key absent from the
 * JSON leaves its getter returning null.
 */
package com.calrelia.rc_toys.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the home screen's category strip (InitData "list_category"). Gson fills the fields
 * from their JSON keys.
 */
public class Category {
    private String name;
    @SerializedName("category_picture_url")
    private String categoryPictureUrl;

    public String getName() {
        return name;
    }

    public String getCategoryPictureUrl() {
        return categoryPictureUrl;
    }
}
