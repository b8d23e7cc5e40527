package com.calrelia.rc_toys;

import com.calrelia.rc_toys.data.model.Product;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for Product. The constructor does not store its argument.
 */
class MyFireBaseMessagingServiceCustomPush$2 extends TypeToken<Product> {
    MyFireBaseMessagingServiceCustomPush this$0;

    public MyFireBaseMessagingServiceCustomPush$2(MyFireBaseMessagingServiceCustomPush service) {
    }
}
