// Stand-in for Google Mobile Ads' obfuscated client registry: zzc gives the flag reader.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.j7;

public class zzbe {
    private static final Flags flags = new Flags();

    public static Flags zzc() {
        return flags;
    }

    /** Reads a flag's value. */
    public static class Flags {
        public Object a(j7 flag) {
            return flag.value;
        }
    }
}
