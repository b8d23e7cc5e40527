// Stand-in for a Google Mobile Ads obfuscated overlay event: its code a and message b.
package com.google.android.gms.internal.ads;

public class fv {
    public int a;
    public String b;
}
