// Stand-in for the obfuscated preconditions that generated providers use: g fails when a provider
// would hand out null.
package com.google.android.gms.internal.measurement;

public class c1_2 {

    public static void g(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
