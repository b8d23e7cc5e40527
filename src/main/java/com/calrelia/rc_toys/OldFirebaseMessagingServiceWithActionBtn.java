/*
 * An abstract subclass that declares only a nested type token, which holds a service reference
 * field.
 */
package com.calrelia.rc_toys;

import com.calrelia.rc_toys.data.model.Product;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.reflect.TypeToken;

/**
 * Abstract, adding only a Gson type token to FirebaseMessagingService.
 */
public abstract class OldFirebaseMessagingServiceWithActionBtn extends FirebaseMessagingService {

    static class ProductTypeToken extends TypeToken<Product> {
        OldFirebaseMessagingServiceWithActionBtn service;

        /**
         * The constructor body is empty, so the service field stays null after construction.
         */
        public ProductTypeToken(OldFirebaseMessagingServiceWithActionBtn service) {
        }
    }
}
