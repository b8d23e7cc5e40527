// Stand-in for a Google Mobile Ads obfuscated creator that zzs.zzb is handed; the tree only builds
// one.
package com.google.android.gms.ads.internal.client;

public class zzak {
}
