// Stand-in for Google Mobile Ads' obfuscated native ad reference a native ad view is associated
// with.
package com.google.android.gms.internal.ads;

public interface m5 {
}
