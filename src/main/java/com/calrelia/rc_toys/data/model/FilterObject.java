/*
 * Carries one set of product filter values: a rating flag, whole-number minimum and maximum
 * prices, a discount and a list of store strings to exclude. It is a plain holder that neither
 * applies nor checks them.
 */
package com.calrelia.rc_toys.data.model;

import java.util.List;

public class FilterObject {
    private boolean ratingUpToFour;
    private int minPrice;
    private int maxPrice;
    private int discount;
    private List<String> excludeStoreList;

    /**
     * The list reference itself is stored, so later changes to the caller's list show through
     * getExcludeStoreList. A minPrice above maxPrice, or a null list, is accepted as given.
     */
    public FilterObject(boolean ratingUpToFour, int minPrice, int maxPrice, int discount,
                        List<String> excludeStoreList) {
        this.ratingUpToFour = ratingUpToFour;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.discount = discount;
        this.excludeStoreList = excludeStoreList;
    }

    public int getDiscount() {
        return discount;
    }

    public List<String> getExcludeStoreList() {
        return excludeStoreList;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public boolean isRatingUpToFour() {
        return ratingUpToFour;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setExcludeStoreList(List<String> excludeStoreList) {
        this.excludeStoreList = excludeStoreList;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setRatingUpToFour(boolean ratingUpToFour) {
        this.ratingUpToFour = ratingUpToFour;
    }
}
