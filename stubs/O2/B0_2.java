// Stand-in for Google measurement's obfuscated event recorder: records an event with its origin,
// name, parameters and time.
package O2;

import android.os.Bundle;
import android.util.Log;

public class B0_2 extends F.q_2 {

    public void s(String origin, String name, Bundle params, boolean first, boolean second, long timestamp) {
        Log.d("Measurement", origin + " " + name + " " + params + " at " + timestamp);
    }
}
