/*
 * Subclassing TypeToken makes getType() give List<Store> for Gson parsing.
 */
package com.calrelia.rc_toys.util;

import com.calrelia.rc_toys.data.model.Store;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SessionStoreListTypeToken extends TypeToken<List<Store>> {

    public SessionStoreListTypeToken() {
        // Empty Constructor
    }

}
