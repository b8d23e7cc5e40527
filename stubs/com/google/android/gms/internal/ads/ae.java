// Stand-in for Google Mobile Ads' obfuscated signal generator creator, as loaded.
package com.google.android.gms.internal.ads;

public interface ae {
}
