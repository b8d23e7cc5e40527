// Stand-in for one obfuscated level of Google measurement's logger: writes a message with up to
// three arguments to the Android log.
package O2;

import android.util.Log;

public class G_2 {
    private final int priority;

    public G_2(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "Measurement", message);
    }

    public void b(Object arg, String message) {
        Log.println(priority, "Measurement", message + ": " + arg);
    }

    public void c(Object arg1, Object arg2, String message) {
        Log.println(priority, "Measurement", message + ": " + arg1 + ", " + arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, "Measurement", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
