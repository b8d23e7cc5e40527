// Stand-in for a Google Mobile Ads obfuscated error event: a message and a role.
package com.google.android.gms.internal.ads;

public class ry {
    public final String message;
    public final int role;

    public ry(String message, int role) {
        this.message = message;
        this.role = role;
    }
}
