/*
 * Subclassing TypeToken keeps List<MyCurrency> as a run-time Type, so Gson can build a typed list
 * from JSON.
 */
package com.calrelia.rc_toys.util;

import com.calrelia.rc_toys.data.model.MyCurrency;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CommonCurrencyListTypeToken extends TypeToken<List<MyCurrency>> {

    public CommonCurrencyListTypeToken() {
        // Empty Constructor
    }

}
