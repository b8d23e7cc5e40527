// Stand-in for Google Mobile Ads' obfuscated flag table: the flags the tree reads, all off, and
// a for loading them (nothing to load).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class q7 {
    public static final j7 m9 = new j7(Boolean.FALSE);
    public static final j7 qb = new j7(Boolean.FALSE);

    public static void a(Context context) {
    }
}
