// Stand-in for Google Mobile Ads' obfuscated rewarded ad proxy over a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class md implements od {
    public final IBinder binder;

    public md(IBinder binder) {
        this.binder = binder;
    }
}
