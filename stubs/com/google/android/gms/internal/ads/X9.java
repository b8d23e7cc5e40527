// Stand-in for Google Mobile Ads' obfuscated H5 ads manager creator, as loaded.
package com.google.android.gms.internal.ads;

public interface X9 {
}
