// Stand-in for an obfuscated outlined arithmetic helper: a(x, y, z, w) is (x - y) * z + w.
package com.google.android.gms.internal.measurement;

public class s2_2 {
    public static float a(float x, float y, float z, float w) {
        return (x - y) * z + w;
    }
}
