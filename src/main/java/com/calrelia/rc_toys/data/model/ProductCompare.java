/*
 * Holds the comparison data for one product as text fields, with each @SerializedName mapping a
 * snake_case JSON key onto a field. Every spec and the price stay as Strings, so nothing is parsed
 * or checked here, and a missing key leaves null. The class is Serializable and every field is a
 * String or an int, so the whole object goes through Java serialization. Public fields and
 * getter/setter pairs reach the same data, so a write through either path shows through the other.
 */
package com.calrelia.rc_toys.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductCompare implements Serializable {
    /**
     * The annotation, not the field name, decides the JSON key, so a field can be renamed freely
     * while the annotation string must keep matching the key in the JSON.
     */
    @SerializedName("b_dimensions")
    public String bDimensions;
    @SerializedName("b_sim")
    public String bSim;
    @SerializedName("b_weight")
    public String bWeight;
    @SerializedName("d_resolution")
    public String dResolution;
    @SerializedName("d_size")
    public String dSize;
    @SerializedName("d_type")
    public String dType;
    @SerializedName("f_sensors")
    public String fSensors;
    /**
     * Kept as plain text with no URL check here, so an empty or malformed value passes straight
     * through to whatever loads it.
     */
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("m_card_slot")
    public String mCardSlot;
    @SerializedName("m_internal")
    public String mInternal;
    @SerializedName("p_chipset")
    public String pChipset;
    @SerializedName("p_cpu")
    public String pCpu;
    @SerializedName("p_os")
    public String pOs;
    /**
     * The price is a String, not a number, so comparing or sorting prices needs parsing by the
     * caller, and any non-digit text in it must be handled there.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("battery")
    public String battery;
    @SerializedName("brand")
    public String brand;
    /**
     * id, isSelected and name have no annotation, so Gson reads them from keys named exactly id,
     * isSelected and name, and being private they are reached only through their accessors.
     */
    private int id;
    /**
     * An int rather than a boolean, so any int can be stored here, and a missing key leaves it at
     * 0.
     */
    private int isSelected;
    @SerializedName("mc_features")
    public String mcFeatures;
    @SerializedName("mc_single")
    public String mcSingle;
    @SerializedName("mc_video")
    public String mcVideo;
    private String name;
    /**
     * Kept as plain text with no URL check here, so an empty or malformed value passes straight
     * through.
     */
    @SerializedName("product_url")
    public String productUrl;
    @SerializedName("sc_single")
    public String scSingle;
    @SerializedName("sc_video")
    public String scVideo;

    public String getBattery() {
        return battery;
    }

    public String getBrand() {
        return brand;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public String getMcFeatures() {
        return mcFeatures;
    }

    public String getMcSingle() {
        return mcSingle;
    }

    public String getMcVideo() {
        return mcVideo;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getScSingle() {
        return scSingle;
    }

    public String getScVideo() {
        return scVideo;
    }

    /**
     * Accessors for the one-letter-prefixed fields keep that letter lowercase after get or set, as
     * in getbDimensions or setpCpu, so search for them in that exact form when renaming.
     */
    public String getbDimensions() {
        return bDimensions;
    }

    public String getbSim() {
        return bSim;
    }

    public String getbWeight() {
        return bWeight;
    }

    public String getdResolution() {
        return dResolution;
    }

    public String getdSize() {
        return dSize;
    }

    public String getdType() {
        return dType;
    }

    public String getfSensors() {
        return fSensors;
    }

    public String getmCardSlot() {
        return mCardSlot;
    }

    public String getmInternal() {
        return mInternal;
    }

    public String getpChipset() {
        return pChipset;
    }

    public String getpCpu() {
        return pCpu;
    }

    public String getpOs() {
        return pOs;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Stores any int as given, and nothing here limits it to particular values.
     */
    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setMcFeatures(String mcFeatures) {
        this.mcFeatures = mcFeatures;
    }

    public void setMcSingle(String mcSingle) {
        this.mcSingle = mcSingle;
    }

    public void setMcVideo(String mcVideo) {
        this.mcVideo = mcVideo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setScSingle(String scSingle) {
        this.scSingle = scSingle;
    }

    public void setScVideo(String scVideo) {
        this.scVideo = scVideo;
    }

    public void setbDimensions(String bDimensions) {
        this.bDimensions = bDimensions;
    }

    public void setbSim(String bSim) {
        this.bSim = bSim;
    }

    public void setbWeight(String bWeight) {
        this.bWeight = bWeight;
    }

    public void setdResolution(String dResolution) {
        this.dResolution = dResolution;
    }

    public void setdSize(String dSize) {
        this.dSize = dSize;
    }

    public void setdType(String dType) {
        this.dType = dType;
    }

    public void setfSensors(String fSensors) {
        this.fSensors = fSensors;
    }

    public void setmCardSlot(String mCardSlot) {
        this.mCardSlot = mCardSlot;
    }

    public void setmInternal(String mInternal) {
        this.mInternal = mInternal;
    }

    public void setpChipset(String pChipset) {
        this.pChipset = pChipset;
    }

    public void setpCpu(String pCpu) {
        this.pCpu = pCpu;
    }

    public void setpOs(String pOs) {
        this.pOs = pOs;
    }
}
