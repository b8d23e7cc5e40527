// Stand-in for Google Mobile Ads' obfuscated client logger: zze logs an error, zzl an error with
// its cause.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public class zzo {
    public static void zze(String message) {
        Log.e("Ads", message);
    }

    public static void zzl(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
