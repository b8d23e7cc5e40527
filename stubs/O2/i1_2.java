// Stand-in for Google measurement's obfuscated event listener: told of an event by name.
package O2;

import android.os.Bundle;

public interface i1_2 {
    void h(String str, Bundle bundle);
}
