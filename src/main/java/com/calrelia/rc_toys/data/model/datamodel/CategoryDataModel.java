/*
 * Holds a Gson-mapped response with six lists of SubCategory, one for each category key such as
 * cat_vehicle_toys. Gson fills the public fields by their SerializedName keys, and the getters and
 * setters only read and write those same fields. A key absent from the JSON leaves its list null,
 * so callers must check for null before iterating.
 */
package com.calrelia.rc_toys.data.model.datamodel;

import com.calrelia.rc_toys.data.model.SubCategory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryDataModel {

    /**
     * The fields are public as well as exposed through accessors, so code can bypass the getters.
     * Each setter stores the given list reference rather than a copy.
     */
    @SerializedName("cat_construction_toys")
    public List<SubCategory> catConstructionToys;
    @SerializedName("cat_education_toys")
    public List<SubCategory> catEducationToys;
    @SerializedName("cat_high_tech_toys")
    public List<SubCategory> catHighTechToys;
    @SerializedName("cat_model_building_toys")
    public List<SubCategory> catModelBuildingToys;
    @SerializedName("cat_remote_control_toys")
    public List<SubCategory> catRemoteControlToys;
    @SerializedName("cat_vehicle_toys")
    public List<SubCategory> catVehicleToys;

    /**
     * Returns the stored reference, so changes made to the returned list also change this model.
     */
    public List<SubCategory> getCatConstructionToys() {
        return catConstructionToys;
    }

    public List<SubCategory> getCatEducationToys() {
        return catEducationToys;
    }

    public List<SubCategory> getCatHighTechToys() {
        return catHighTechToys;
    }

    public List<SubCategory> getCatModelBuildingToys() {
        return catModelBuildingToys;
    }

    public List<SubCategory> getCatRemoteControlToys() {
        return catRemoteControlToys;
    }

    public List<SubCategory> getCatVehicleToys() {
        return catVehicleToys;
    }
    public void setCatConstructionToys(List<SubCategory> catConstructionToys) {
        this.catConstructionToys = catConstructionToys;
    }

    public void setCatEducationToys(List<SubCategory> catEducationToys) {
        this.catEducationToys = catEducationToys;
    }

    public void setCatHighTechToys(List<SubCategory> catHighTechToys) {
        this.catHighTechToys = catHighTechToys;
    }

    public void setCatModelBuildingToys(List<SubCategory> catModelBuildingToys) {
        this.catModelBuildingToys = catModelBuildingToys;
    }

    public void setCatRemoteControlToys(List<SubCategory> catRemoteControlToys) {
        this.catRemoteControlToys = catRemoteControlToys;
    }

    public void setCatVehicleToys(List<SubCategory> catVehicleToys) {
        this.catVehicleToys = catVehicleToys;
    }
}
