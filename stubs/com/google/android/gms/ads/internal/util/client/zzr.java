// Stand-in for Google Mobile Ads' obfuscated failure to load a dynamic creator.
package com.google.android.gms.ads.internal.util.client;

public class zzr extends Exception {
    public zzr(String message) {
        super(message);
    }
}
