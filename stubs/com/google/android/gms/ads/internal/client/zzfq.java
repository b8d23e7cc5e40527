// Stand-in for Google Mobile Ads' obfuscated local rewarded ad object.
package com.google.android.gms.ads.internal.client;

public class zzfq {
}
