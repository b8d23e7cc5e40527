// Stand-in for a Google Mobile Ads obfuscated value.
package com.google.android.gms.internal.ads;

public class l3 {
}
