// Stand-in for Google measurement's obfuscated logger: one writer per level (errors f to h,
// warnings i to k, then information, debug and verbose).
package O2;

import android.util.Log;

public class I_2 {
    public final G_2 f = new G_2(Log.ERROR);
    public final G_2 g = new G_2(Log.ERROR);
    public final G_2 h = new G_2(Log.ERROR);
    public final G_2 i = new G_2(Log.WARN);
    public final G_2 j = new G_2(Log.WARN);
    public final G_2 k = new G_2(Log.WARN);
    public final G_2 l = new G_2(Log.INFO);
    public final G_2 m = new G_2(Log.VERBOSE);
    public final G_2 n = new G_2(Log.DEBUG);
}
