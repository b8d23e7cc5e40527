// Stand-in for Google Mobile Ads' obfuscated timing listener: told how long a step took since its
// start.
package com.google.android.gms.internal.ads;

public interface Au {
    void c(int i, long startMillis);

    void m(int i, String str, long startMillis);
}
