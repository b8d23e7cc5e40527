/*
 * Carries one user's profile values as strings for Gson serialization, with the registration id
 * written under the JSON key gcm_regid and the other fields under their own names. The constructor
 * sets all six values at once and the setters change them one at a time. No value is checked, so
 * any may be null.
 */
package com.calrelia.rc_toys.data.model.datamodel;

import com.google.gson.annotations.SerializedName;

public class Profile {
    /**
     * Without a SerializedName annotation, Gson uses the field name itself as the JSON key, so
     * renaming name, mail, lang, vrs or country changes the wire format.
     */
    private String name;
    private String mail;

    @SerializedName("gcm_regid")
    private String gcmRegid;

    private String lang;
    private String vrs;
    private String country;

    // Constructor
    public Profile(String name, String mail, String gcmRegid, String lang, String vrs, String country) {
        this.name = name;
        this.mail = mail;
        this.gcmRegid = gcmRegid;
        this.lang = lang;
        this.vrs = vrs;
        this.country = country;
    }

    // Getters and Setters
    public String getCountry() {
        return country;
    }

    public String getGcmRegid() {
        return gcmRegid;
    }

    public String getLang() {
        return lang;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getVrs() {
        return vrs;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGcmRegid(String gcmRegid) {
        this.gcmRegid = gcmRegid;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVrs(String vrs) {
        this.vrs = vrs;
    }
}
