// Stand-in for Google Data Transport's obfuscated event store schema: the database it opens, by
// name and schema version.
package Z1;

import android.content.Context;

public class k_2 {
    public static int o = 1;
    public final Context context;
    public final String name;
    public final int version;

    public k_2(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
