// Stand-in for Firebase Messaging's RemoteMessage: a message's data, key to value, held in an
// androidx ArrayMap as its callers expect.
package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new ArrayMap<>();

    /**
     * Takes a map, while the real class wraps a Bundle.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data.putAll(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
