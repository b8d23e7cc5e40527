// Stand-in for Google Mobile Ads' obfuscated signal receiver: keeps the last event handed to it.
package com.google.android.gms.internal.ads;

public class Zj {
    public Object last;

    public void N0(Object event) {
        last = event;
    }
}
