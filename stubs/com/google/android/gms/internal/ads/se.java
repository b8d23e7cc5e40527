// Stand-in for Google Mobile Ads' obfuscated holder of the last value handed to it.
package com.google.android.gms.internal.ads;

public class se {
    public l3 value;

    public void c(l3 value) {
        this.value = value;
    }
}
