// Stand-in for Google Mobile Ads' obfuscated dynamic creator loader: zzb loads the named creator
// from Google Play services' ads module, which this device does not have, so it always fails.
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;

public class zzs {
    public static Object zzb(Context context, String className, Object creator) throws zzr {
        throw new zzr("No Google Play services ads module to load " + className + " from");
    }
}
