/*
 * Subclassing TypeToken makes getType() return CompareAutoCompleteModel for Gson deserialization.
 */
package com.calrelia.rc_toys.util;

import com.calrelia.rc_toys.data.model.datamodel.CompareAutoCompleteModel;
import com.google.gson.reflect.TypeToken;

class CompareAutoCompleteTypeToken extends TypeToken<CompareAutoCompleteModel> {

    public CompareAutoCompleteTypeToken() {
        // Empty Constructor
    }

}
