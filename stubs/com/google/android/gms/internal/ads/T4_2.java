// Stand-in for a Google Mobile Ads obfuscated helper whose h gives a hash code; nothing it would
// hash is known here, so it gives the hash of no values.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class T4_2 {
    public static int h() {
        return Arrays.hashCode(new Object[0]);
    }
}
