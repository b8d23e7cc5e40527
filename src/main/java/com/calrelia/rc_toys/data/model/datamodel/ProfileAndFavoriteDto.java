/*
 * Pairs the same profile strings as Profile with one Product, so a single Gson-serialized object
 * carries both the user details and the product under the JSON key product. Everything is set
 * through the constructor. lang, vrs and country have no accessors here, so they reach the outside
 * only through serialization.
 */
package com.calrelia.rc_toys.data.model.datamodel;

import com.calrelia.rc_toys.data.model.Product;
import com.google.gson.annotations.SerializedName;

public class ProfileAndFavoriteDto {
    private String name;
    private String mail;

    @SerializedName("gcm_regid")
    private String gcmRegid;

    private String lang;
    private String vrs;
    private String country;

    @SerializedName("product")
    private Product product;

    // Constructor
    public ProfileAndFavoriteDto(String name, String mail, String gcmRegid, String lang,
                                 String vrs, String country, Product product) {
        this.name = name;
        this.mail = mail;
        this.gcmRegid = gcmRegid;
        this.lang = lang;
        this.vrs = vrs;
        this.country = country;
        // Stores the given Product reference as it is, so later changes to that object show up
        // when this DTO is serialized.
        this.product = product;
    }

    // Getters and setters
    public String getGcmRegid() {
        return gcmRegid;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public Product getProduct() {
        return product;
    }

    public void setGcmRegid(String gcmRegid) {
        this.gcmRegid = gcmRegid;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
