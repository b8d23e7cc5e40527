// Stand-in for Google measurement's obfuscated wrapper that carries an event listener to the
// measurement service.
package com.google.android.gms.internal.measurement;

public class c0_2 {
    public final F3.c_2 listener;

    public c0_2(F3.c_2 listener) {
        this.listener = listener;
    }
}
