/*
 * Models a product search result as a tree: the root holds an ItemList, whose content list has one
 * Content per product. Each Content groups a productId with an Evaluation for the star rating, an
 * Image, a Title and a Prices block that splits into an OriginalPrice and a SalePrice. No field
 * has an annotation, so a name-based parser needs keys equal to the field names, and every nested
 * class is a non-static inner class that needs an outer instance when built in code. Any level may
 * be null when its key is absent, so code reading content.getPrices().getSalePrice() must check
 * each link.
 */
package com.calrelia.rc_toys.data.model.aliexpress;

import java.util.List;

public class AliExpressProductV2 {

    /**
     * Null when its key is missing, in which case getItemList().getContent() throws
     * NullPointerException.
     */
    public ItemList itemList;

    public ItemList getItemList() {
        return itemList;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    public class ItemList {
        /**
         * An empty list and a null list are different states and need separate checks.
         */
        public List<Content> content;

        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }
    }

    /**
     * Each field is independent, so a Content can carry a productId while any of its four
     * sub-objects is null.
     */
    public class Content {
        public Evaluation evaluation;
        public Image image;
        public Prices prices;
        /**
         * Kept as a String, so compare ids with equals, not ==.
         */
        public String productId;
        public Title title;

        public Evaluation getEvaluation() {
            return evaluation;
        }

        public Image getImage() {
            return image;
        }

        public Prices getPrices() {
            return prices;
        }

        public String getProductId() {
            return productId;
        }

        public Title getTitle() {
            return title;
        }

        public void setEvaluation(Evaluation evaluation) {
            this.evaluation = evaluation;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        public void setPrices(Prices prices) {
            this.prices = prices;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setTitle(Title title) {
            this.title = title;
        }
    }

    public class Evaluation {
        public int starHeight;
        /**
         * The rating is a double, while the star image size is two ints; a missing key leaves each
         * at 0, so a 0 rating can't be told apart from an absent one.
         */
        public double starRating;
        public String starUrl;
        public int starWidth;

        public int getStarHeight() {
            return starHeight;
        }

        public double getStarRating() {
            return starRating;
        }

        public String getStarUrl() {
            return starUrl;
        }

        public int getStarWidth() {
            return starWidth;
        }

        public void setStarHeight(int starHeight) {
            this.starHeight = starHeight;
        }

        public void setStarRating(double starRating) {
            this.starRating = starRating;
        }

        public void setStarUrl(String starUrl) {
            this.starUrl = starUrl;
        }

        public void setStarWidth(int starWidth) {
            this.starWidth = starWidth;
        }
    }

    public class Image {
        /**
         * Width and height are ints that default to 0 when absent, so a ratio between them needs a
         * zero check, since 0 / 0 in int math throws ArithmeticException.
         */
        public int imgHeight;
        public String imgUrl;
        public int imgWidth;


        public int getImgHeight() {
            return imgHeight;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }
    }

    /**
     * Has the same fields as SalePrice minus discount and minPriceDiscount. The price appears
     * twice, as the minPrice double and the formattedPrice text, and nothing here keeps the two in
     * step.
     */
    public class OriginalPrice {

        public String currencyCode;
        public String formattedPrice;
        /**
         * A double, so sums of prices carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public double minPrice;
        public int minPriceType;
        public String priceType;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public int getMinPriceType() {
            return minPriceType;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setFormattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public void setMinPriceType(int minPriceType) {
            this.minPriceType = minPriceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }
    }

    public class Prices {
        /**
         * Holds both price blocks side by side, and either one can be null on its own, so showing
         * one price can't assume the other exists.
         */
        public OriginalPrice originalPrice;
        public String pricesStyle;
        public SalePrice salePrice;
        /**
         * A missing umpPrice key leaves this false, the same as an explicit false.
         */
        public boolean umpPrice;

        public OriginalPrice getOriginalPrice() {
            return originalPrice;
        }

        public String getPricesStyle() {
            return pricesStyle;
        }

        public SalePrice getSalePrice() {
            return salePrice;
        }

        public boolean isUmpPrice() {
            return umpPrice;
        }

        public void setOriginalPrice(OriginalPrice originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPricesStyle(String pricesStyle) {
            this.pricesStyle = pricesStyle;
        }

        public void setSalePrice(SalePrice salePrice) {
            this.salePrice = salePrice;
        }

        public void setUmpPrice(boolean umpPrice) {
            this.umpPrice = umpPrice;
        }
    }

    public class SalePrice {
        public String currencyCode;
        /**
         * discount and minPriceDiscount are ints with no range check here, and both default to 0
         * when absent.
         */
        public int discount;
        public String formattedPrice;
        public double minPrice;
        public int minPriceDiscount;
        public int minPriceType;
        public String priceType;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public int getDiscount() {
            return discount;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public int getMinPriceDiscount() {
            return minPriceDiscount;
        }

        public int getMinPriceType() {
            return minPriceType;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setFormattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public void setMinPriceDiscount(int minPriceDiscount) {
            this.minPriceDiscount = minPriceDiscount;
        }

        public void setMinPriceType(int minPriceType) {
            this.minPriceType = minPriceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }
    }

    /**
     * Holds two text forms of the title, and either may be null if its key is missing, so choosing
     * one means checking it for null first.
     */
    public class Title {
        public String displayTitle;
        public String seoTitle;

        public String getDisplayTitle() {
            return displayTitle;
        }

        public String getSeoTitle() {
            return seoTitle;
        }

        public void setDisplayTitle(String displayTitle) {
            this.displayTitle = displayTitle;
        }

        public void setSeoTitle(String seoTitle) {
            this.seoTitle = seoTitle;
        }
    }
}
