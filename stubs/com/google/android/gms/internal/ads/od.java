// Stand-in for Google Mobile Ads' obfuscated rewarded ad interface.
package com.google.android.gms.internal.ads;

public interface od {
}
