// Stand-in for Google Mobile Ads' obfuscated local H5 ads manager.
package com.google.android.gms.internal.ads;

public class Z9 {
}
