// Stand-in for Google Mobile Ads' obfuscated value listener.
package com.google.android.gms.internal.ads;

public interface k3_2 {
    void w(l3 value);
}
