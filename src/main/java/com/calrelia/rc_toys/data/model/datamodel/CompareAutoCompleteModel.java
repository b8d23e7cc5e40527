/*
 * Read-only holder with no setter; the getter returns the field itself, which is null when the
 * JSON lacks the key.
 */
package com.calrelia.rc_toys.data.model.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target of the bundled product_list_auto_complete.json: the product names that the search
 * fields suggest.
 */
public class CompareAutoCompleteModel {
    @SerializedName("auto_complete_list")
    private List<String> autoCompleteList;

    public List<String> getAutoCompleteList() {
        return autoCompleteList;
    }
}
