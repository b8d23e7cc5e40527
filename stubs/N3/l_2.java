// Stand-in for Firebase Crashlytics' obfuscated log writer: its background worker and the log
// lines written so far.
package N3;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final Worker e = new Worker();
    public final List<String> lines = new ArrayList<>();

    /** Runs the writer's tasks in order, on the caller's thread. */
    public static class Worker {
        public void d(Runnable task) {
            task.run();
        }
    }
}
