/*
 * Subclassing TypeToken gives Gson the InitData Type through getType().
 */
package com.calrelia.rc_toys.util;

import com.calrelia.rc_toys.data.model.InitData;
import com.google.gson.reflect.TypeToken;

class InitDataTypeToken extends TypeToken<InitData> {

    public InitDataTypeToken() {
        // Empty Constructor
    }

}
