// Stand-in for Google Mobile Ads' obfuscated internal zzk: its timing recorder x.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class zzk {
    public final Timings x = new Timings();

    /** Logs how long each step took, in milliseconds. */
    public static class Timings {
        public void l(int step, long millis) {
            Log.d("Ads", "step " + step + " took " + millis + " ms");
        }

        public void n(int step, long millis, Object first, Object second, String detail) {
            Log.d("Ads", "step " + step + " took " + millis + " ms: " + detail);
        }
    }
}
