// Stand-in for Google Mobile Ads' obfuscated request info that clients pass on to their creators.
package com.google.android.gms.internal.ads;

public class bb {
}
