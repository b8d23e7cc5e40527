/*
 * Shared singleton whose getHash returns whatever the static call T4_2.h produces.
 */
package platform;

import com.google.android.gms.internal.ads.T4_2;

public final class HashProvider {
    public static final HashProvider INSTANCE = new HashProvider();

    public final int getHash() {
        return T4_2.h();
    }
}
