/*
 * Subclassing TypeToken keeps List<Store> as a run-time Type for Gson; it declares the same type
 * as SessionStoreListTypeToken.
 */
package com.calrelia.rc_toys.util;

import com.calrelia.rc_toys.data.model.Store;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SessionStoreListAltTypeToken extends TypeToken<List<Store>> {

    public SessionStoreListAltTypeToken() {
        // Empty Constructor
    }

}
