/*
 * Carries a device registration record for Gson serialization. The current id goes out under
 * gcm_regid and the previous one under old_gcm_regid, alongside lang, vrs and country. Values are
 * set through the constructor and can be replaced by the setters, and none is validated.
 */
package com.calrelia.rc_toys.data.model.datamodel;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("gcm_regid")
    private String gcmRegId;

    /**
     * Kept next to the current id so that one payload holds both the old value and the new one.
     */
    @SerializedName("old_gcm_regid")
    private String oldGcmRegId;

    private String lang;
    private String vrs;
    private String country;

    // Constructor
    public User(String gcmRegId, String oldGcmRegId, String lang, String vrs, String country) {
        this.gcmRegId = gcmRegId;
        this.oldGcmRegId = oldGcmRegId;
        this.lang = lang;
        this.vrs = vrs;
        this.country = country;
    }

    // Getters
    public String getCountry() {
        return country;
    }

    public String getGcmRegId() {
        return gcmRegId;
    }

    public String getLang() {
        return lang;
    }

    public String getOldGcmRegId() {
        return oldGcmRegId;
    }

    public String getVrs() {
        return vrs;
    }

    // Setters
    public void setCountry(String country) {
        this.country = country;
    }

    public void setGcmRegId(String gcmRegId) {
        this.gcmRegId = gcmRegId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOldGcmRegId(String oldGcmRegId) {
        this.oldGcmRegId = oldGcmRegId;
    }

    public void setVrs(String vrs) {
        this.vrs = vrs;
    }
}
