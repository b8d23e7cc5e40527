/*
 * Wraps one row of a mixed list as one of four payloads, a Product, a Store, a title string or an
 * ad View, tagged with an int view type. Each constructor sets the tag and its one payload and
 * leaves the other three null, so a reader checks getViewType() before it calls the matching
 * getter.
 */
package com.calrelia.rc_toys.data.model;

import android.view.View;

public class ProductAndStore {
    /**
     * The four tags run from 0 to 3 and must stay distinct, because the type is the only record of
     * which payload was set.
     */
    public static final int LayoutProduct = 0;
    public static final int LayoutStore = 1;
    public static final int LayoutStoreTitle = 2;
    public static final int LayoutAd = 3;

    private int viewType;
    private Product product;
    private String storeTitle;
    private Store store;
    private View ad;

    /**
     * Nothing checks that viewType matches the payload, so a getter for a kind that was never set
     * returns null. A bare null as the second argument won't compile, because all four overloads
     * accept it.
     */
    public ProductAndStore(int viewType, Product product) {
        this.viewType = viewType;
        this.product = product;
    }

    public View getAd() {
        return ad;
    }

    public Product getProduct() {
        return product;
    }

    public Store getStore() {
        return store;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAd(View ad) {
        this.ad = ad;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public ProductAndStore(int viewType, Store store) {
        this.viewType = viewType;
        this.store = store;
    }

    public ProductAndStore(int viewType, String storeTitle) {
        this.viewType = viewType;
        this.storeTitle = storeTitle;
    }

    public ProductAndStore(int viewType, View ad) {
        this.viewType = viewType;
        this.ad = ad;
    }

    public static int getLayoutAd() {
        return LayoutAd;
    }

    public static int getLayoutProduct() {
        return LayoutProduct;
    }

    public static int getLayoutStore() {
        return LayoutStore;
    }

    public static int getLayoutStoreTitle() {
        return LayoutStoreTitle;
    }
}
