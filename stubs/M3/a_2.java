// Stand-in for Firebase Crashlytics' obfuscated analytics event receiver: told of each event.
package M3;

import android.os.Bundle;

public interface a_2 {
    void y(String name, Bundle bundle);
}
