// Stand-in for a Google Mobile Ads obfuscated flag: its value.
package com.google.android.gms.internal.ads;

public class j7 {
    public final Object value;

    public j7(Object value) {
        this.value = value;
    }
}
