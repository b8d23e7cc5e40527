// Stand-in for a Google Mobile Ads obfuscated event of many roles, built from a role and a value.
package com.google.android.gms.internal.ads;

public class E4_2 {
    public final int role;
    public final Object value;

    public E4_2(int role, Object value) {
        this.role = role;
        this.value = value;
    }
}
