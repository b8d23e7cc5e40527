/*
 * Holds one subcategory read from JSON, with its id, countItem, subCat and subCatAr text and two
 * picture fields, each mapped from a snake_case key by @SerializedName.
 */
package com.calrelia.rc_toys.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike Store, it is not Serializable and has no no-arg constructor, so Gson allocates instances
 * without running any constructor.
 */
public class SubCategory {
    /**
     * A missing count_item key leaves this at 0, which looks the same as a real count of zero.
     */
    @SerializedName("count_item")
    private int countItem;
    private int id;
    @SerializedName("sub_cat")
    private String subCat;
    @SerializedName("sub_cat_ar")
    private String subCatAr;
    @SerializedName("sub_cat_picture_url")
    private String subCatPictureUrl;
    @SerializedName("sub_cat_picture")
    private String subCategoryPicture;

    public int getCountItem() {
        return countItem;
    }

    public int getId() {
        return id;
    }

    public String getSubCat() {
        return subCat;
    }

    public String getSubCatAr() {
        return subCatAr;
    }

    public String getSubCatPictureUrl() {
        return subCatPictureUrl;
    }

    public String getSubCategoryPicture() {
        return subCategoryPicture;
    }

    public void setCountItem(int countItem) {
        this.countItem = countItem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubCat(String subCat) {
        this.subCat = subCat;
    }

    public void setSubCatAr(String subCatAr) {
        this.subCatAr = subCatAr;
    }

    public void setSubCatPictureUrl(String subCatPictureUrl) {
        this.subCatPictureUrl = subCatPictureUrl;
    }

    public void setSubCategoryPicture(String subCategoryPicture) {
        this.subCategoryPicture = subCategoryPicture;
    }

    /**
     * Sets every field except subCatPictureUrl, which stays null until setSubCatPictureUrl is
     * called; the subCategoryPicture argument fills the field for the sub_cat_picture key.
     */
    public SubCategory(int id, String subCat, String subCatAr, int countItem, String subCategoryPicture) {
        this.id = id;
        this.subCat = subCat;
        this.subCatAr = subCatAr;
        this.countItem = countItem;
        this.subCategoryPicture = subCategoryPicture;
    }

}
