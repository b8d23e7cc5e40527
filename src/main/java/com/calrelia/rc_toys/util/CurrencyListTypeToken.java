/*
 * Supplies the List<MyCurrency> Type that showCurrencyDialog passes to Gson when it parses
 * currency.json.
 */
package com.calrelia.rc_toys.util;

import com.calrelia.rc_toys.data.model.MyCurrency;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CurrencyListTypeToken extends TypeToken<List<MyCurrency>> {

    public CurrencyListTypeToken() {
        // Empty Constructor
    }

}
