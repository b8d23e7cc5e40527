package com.calrelia.rc_toys;

import com.calrelia.rc_toys.data.model.Product;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for Product. The constructor does not store its argument.
 */
class OldFirebaseMessagingServiceWithActionBtn$2 extends TypeToken<Product> {
    OldFirebaseMessagingServiceWithActionBtn this$0;

    public OldFirebaseMessagingServiceWithActionBtn$2(OldFirebaseMessagingServiceWithActionBtn service) {
    }
}
