/*
 * Gson type token that captures the generic type AliExpressProductV2 for deserialization; the
 * constructor's owner argument is not stored.
 */
package com.calrelia.rc_toys.util.async.languages.global;

import com.calrelia.rc_toys.data.model.aliexpress.AliExpressProductV2;
import com.google.gson.reflect.TypeToken;

class AliExpressProductV2Type extends TypeToken<AliExpressProductV2> {

    public AliExpressProductV2Type(final ExtractProductsAliExpressAsyncTaskLiveDataRxJava owner) {

    }
}
