// Stand-in for Google Mobile Ads' obfuscated future callback: b on success, o on failure.
package com.google.android.gms.internal.ads;

public interface Sx {
    void b(Object result);

    void o(Throwable failure);
}
