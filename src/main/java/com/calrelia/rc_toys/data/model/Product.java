/*
 * Holds one product entry parsed from JSON. Prices, discount and rating count are kept as strings,
 * and the is_ flags as ints. The class is Serializable, so a whole instance can be written to an
 * object stream. Identity rests on productUrl alone: equals and hashCode both use it, so two
 * entries with the same URL count as one product whatever their id, price or store.
 */
package com.calrelia.rc_toys.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product implements Serializable {
    private String description;
    private int id;
    private String discount;
    @SerializedName("is_hot_product")
    private int isHotProduct;
    @SerializedName("nbr_user_click")
    private int nbrUserClick;
    @SerializedName("sub_category")
    private String subCategory;
    @SerializedName("is_favorite")
    private int isFavorite;
    @SerializedName("is_special_product")
    private int isSpecialProduct;
    @SerializedName("name_ar")
    private String nameAr;
    @SerializedName("id_store")
    private int idStore;
    /**
     * oldPrice, price and discount are strings, not numbers, so any arithmetic or comparison must
     * parse them first, and this class does no parsing.
     */
    @SerializedName("old_price")
    private String oldPrice;
    private String price;
    @SerializedName("product_aff_url")
    private String productAffUrl;
    private String name;
    private String store;
    @SerializedName("product_url")
    private String productUrl;
    @SerializedName("is_trending_product")
    private int isTrendingProduct;
    /**
     * Boxed Float rather than float, so it is null when the key is missing or null. Unboxing it in
     * that case throws NullPointerException.
     */
    private Float rating;
    @SerializedName("picture_list_url")
    private String pictureListUrl;
    @SerializedName("rating_count")
    private String ratingCount;
    @SerializedName("is_new_product")
    private int isNewProduct;
    @SerializedName("id_sub_category")
    private int idSubCategory;

    /**
     * Two products are equal when their productUrl strings match, and the getClass test keeps
     * subclasses from matching. For example, entries with ids 3 and 8 but the same product_url are
     * equal, so a HashSet keeps only the first one added. This object's productUrl must not be
     * null, because its equals is called directly; a null on the other side just yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Product product = (Product) o;
        return getProductUrl().equals(product.getProductUrl());
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public int getId() {
        return id;
    }

    public int getIdStore() {
        return idStore;
    }

    public int getIdSubCategory() {
        return idSubCategory;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsHotProduct() {
        return isHotProduct;
    }

    public int getIsNewProduct() {
        return isNewProduct;
    }

    public int getIsSpecialProduct() {
        return isSpecialProduct;
    }

    public int getIsTrendingProduct() {
        return isTrendingProduct;
    }

    public String getName() {
        return name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public int getNbrUserClick() {
        return nbrUserClick;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPictureListUrl() {
        return pictureListUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProductAffUrl() {
        return productAffUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public Float getRating() {
        return rating;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public String getStore() {
        return store;
    }

    public String getSubCategory() {
        return subCategory;
    }

    /**
     * Uses the same single field as equals, so equal products always share a hash. productUrl must
     * be set before the object goes into a HashSet or becomes a HashMap key, since a null here
     * throws.
     */
    @Override
    public int hashCode() {
        return productUrl.hashCode();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdStore(int idStore) {
        this.idStore = idStore;
    }

    public void setIdSubCategory(int idSubCategory) {
        this.idSubCategory = idSubCategory;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsHotProduct(int isHotProduct) {
        this.isHotProduct = isHotProduct;
    }

    public void setIsNewProduct(int isNewProduct) {
        this.isNewProduct = isNewProduct;
    }

    public void setIsSpecialProduct(int isSpecialProduct) {
        this.isSpecialProduct = isSpecialProduct;
    }

    public void setIsTrendingProduct(int isTrendingProduct) {
        this.isTrendingProduct = isTrendingProduct;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNbrUserClick(int nbrUserClick) {
        this.nbrUserClick = nbrUserClick;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPictureListUrl(String pictureListUrl) {
        this.pictureListUrl = pictureListUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductAffUrl(String productAffUrl) {
        this.productAffUrl = productAffUrl;
    }

    /**
     * Changing productUrl changes equality and the hash. An instance already stored in a
     * hash-based collection stays filed under its old hash and can no longer be found by lookup.
     */
    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public void setStore(String store) {
        this.store = store;
    }

    /**
     * Only the subCategory string changes here. idSubCategory is a separate field and is not
     * updated with it.
     */
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}
