/*
 * Receives a response body in which each key holds a JSON array, and Gson fills the matching list
 * field from it. Callers then pull out the product groups, stores, interests, categories and
 * settings through getters. No constructor is declared, so Gson uses the implicit no-argument one,
 * and any key absent from the JSON leaves its list null, not empty. The getters return the held
 * lists themselves, so any change made through them is seen by every later reader of this object.
 */
package com.calrelia.rc_toys.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitData {
    @SerializedName("store_list")
    private List<Store> storeList;
    /**
     * Four keys (special_deals, trends_product_list, featured_deals, news_product_list) all map to
     * List<Product>. The field names differ from the keys, so these annotations must stay in step
     * with the names the server sends.
     */
    @SerializedName("special_deals")
    private List<Product> specialDeals;
    @SerializedName("trends_product_list")
    private List<Product> trendsProductList;
    @SerializedName("interest_list")
    private List<Interest> interestList;
    @SerializedName("featured_deals")
    private List<Product> featuredDeals;
    @SerializedName("news_product_list")
    private List<Product> newsProductList;
    @SerializedName("list_category")
    private List<Category> listCategory;
    /**
     * This key is read as a JSON array, so the settings arrive as a list. An object sent here
     * instead of an array makes parsing fail.
     */
    @SerializedName("common_code_param")
    private List<CommonCodeParam> commonCodeParamList;

    public List<CommonCodeParam> getCommonCodeParamList() {
        return commonCodeParamList;
    }

    public List<Product> getFeaturedDeals() {
        return featuredDeals;
    }

    public List<Interest> getInterestList() {
        return interestList;
    }

    public List<Category> getListCategory() {
        return listCategory;
    }

    public List<Product> getNewsProductList() {
        return newsProductList;
    }

    public List<Product> getSpecialDeals() {
        return specialDeals;
    }

    public List<Store> getStoreList() {
        return storeList;
    }

    public List<Product> getTrendsProductList() {
        return trendsProductList;
    }

    public void setCommonCodeParamList(List<CommonCodeParam> commonCodeParamList) {
        this.commonCodeParamList = commonCodeParamList;
    }

    public void setFeaturedDeals(List<Product> featuredDeals) {
        this.featuredDeals = featuredDeals;
    }

    public void setInterestList(List<Interest> interestList) {
        this.interestList = interestList;
    }

    public void setListCategory(List<Category> listCategory) {
        this.listCategory = listCategory;
    }

    public void setNewsProductList(List<Product> newsProductList) {
        this.newsProductList = newsProductList;
    }

    public void setSpecialDeals(List<Product> specialDeals) {
        this.specialDeals = specialDeals;
    }

    public void setStoreList(List<Store> storeList) {
        this.storeList = storeList;
    }

    public void setTrendsProductList(List<Product> trendsProductList) {
        this.trendsProductList = trendsProductList;
    }
}
