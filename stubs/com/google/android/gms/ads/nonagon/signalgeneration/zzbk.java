// Stand-in for Google Mobile Ads' obfuscated generated signal.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbk {
}
