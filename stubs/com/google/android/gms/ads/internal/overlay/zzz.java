// Stand-in for Google Mobile Ads' obfuscated overlay state: its message a, its data b, its shown
// flag e, and a for reporting an event with its parameters.
package com.google.android.gms.ads.internal.overlay;

import android.util.Log;

import java.util.HashMap;

public class zzz {
    public String a;
    public Object b;
    public boolean e;

    public void a(HashMap parameters, String event) {
        Log.d("Ads", event + " " + parameters);
    }
}
