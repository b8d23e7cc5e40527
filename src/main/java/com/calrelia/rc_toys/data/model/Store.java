/*
 * Holds a store's fields as read from JSON, with @SerializedName tying each snake_case key to a
 * private field. The no-arg constructor lets Gson build an empty instance and fill its fields by
 * reflection, while the ten-argument constructor serves code that builds a store directly. Being
 * Serializable with only String and int fields, a whole Store can pass through Java serialization.
 */
package com.calrelia.rc_toys.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Store implements Serializable {

    @SerializedName("aff_link_by_sub_cat")
    private String affLinkBySubCat;
    @SerializedName("affiliate_enabled")
    private int affiliateEnabled;
    @SerializedName("display_country")
    private String displayCountry;
    @SerializedName("exclude_aff_country")
    private String excludeAffCountry;
    /**
     * id, isSelected and name have no annotation, so their JSON keys are the field names
     * themselves.
     */
    private int id;
    /**
     * Neither constructor sets this, so it starts at 0 until setIsSelected runs.
     */
    private int isSelected;
    @SerializedName("max_product")
    private int maxProduct;
    private String name;
    @SerializedName("search_aff_link")
    private String searchAffLink;
    @SerializedName("store_logo")
    private String storeLogo;
    @SerializedName("store_logo_url")
    private String storeLogoUrl;
    @SerializedName("url_store")
    private String urlStore;

    public String getAffLinkBySubCat() {
        return affLinkBySubCat;
    }

    public int getAffiliateEnabled() {
        return affiliateEnabled;
    }

    public String getDisplayCountry() {
        return displayCountry;
    }

    public String getExcludeAffCountry() {
        return excludeAffCountry;
    }

    public int getId() {
        return id;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public int getMaxProduct() {
        return maxProduct;
    }

    public String getName() {
        return name;
    }

    public String getSearchAffLink() {
        return searchAffLink;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreLogoUrl() {
        return storeLogoUrl;
    }

    public String getUrlStore() {
        return urlStore;
    }

    public void setAffLinkBySubCat(String affLinkBySubCat) {
        this.affLinkBySubCat = affLinkBySubCat;
    }

    public void setAffiliateEnabled(int affiliateEnabled) {
        this.affiliateEnabled = affiliateEnabled;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }

    public void setExcludeAffCountry(String excludeAffCountry) {
        this.excludeAffCountry = excludeAffCountry;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setMaxProduct(int maxProduct) {
        this.maxProduct = maxProduct;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchAffLink(String searchAffLink) {
        this.searchAffLink = searchAffLink;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreLogoUrl(String storeLogoUrl) {
        this.storeLogoUrl = storeLogoUrl;
    }

    public void setUrlStore(String urlStore) {
        this.urlStore = urlStore;
    }

    /**
     * Takes its arguments in a different order from the field declarations and leaves
     * affLinkBySubCat null and isSelected 0. Several String parameters sit side by side, so
     * swapping two of them still compiles and stores the values in the wrong fields.
     */
    public Store(int id, String name, String urlStore, String storeLogo, int maxProduct, String displayCountry, String searchAffLink, String storeLogoUrl, String excludeAffCountry, int affiliateEnabled) {
        this.id = id;
        this.name = name;
        this.urlStore = urlStore;
        this.storeLogo = storeLogo;
        this.maxProduct = maxProduct;
        this.displayCountry = displayCountry;
        this.searchAffLink = searchAffLink;
        this.storeLogoUrl = storeLogoUrl;
        this.excludeAffCountry = excludeAffCountry;
        this.affiliateEnabled = affiliateEnabled;
    }

    /**
     * Because this constructor exists, Gson calls it before filling fields, so each field starts
     * at its Java default.
     */
    public Store() {
    }

}
