// Stand-in for a Google Mobile Ads obfuscated creator that zzs.zzb is handed, built with its kind.
package com.google.android.gms.internal.ads;

public class xa {
    public final int kind;

    public xa(int kind) {
        this.kind = kind;
    }
}
