// Stand-in for Google Mobile Ads' obfuscated client notice: a logs that an ad format falls back to
// its local object.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.util.Log;

public class zzba {
    public static void a(Context context, String format) {
        Log.i("Ads", "Using the local fallback for " + format);
    }
}
