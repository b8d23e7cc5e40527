// Stand-in for Google Mobile Ads' obfuscated exception reporter: b gives the one for a context, a
// logs an exception under the name of the call that raised it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class Kc {
    private static final Kc reporter = new Kc();

    public static Kc b(Context context) {
        return reporter;
    }

    public void a(String call, Throwable exception) {
        Log.w("Ads", call, exception);
    }
}
