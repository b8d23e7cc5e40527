// Stand-in for Google measurement's obfuscated upload worker: the batch in flight, its store,
// settings, network monitor and logger, and the upload state.
package O2;

import java.util.ArrayList;

public class f1_2 {
    public ArrayList x;
    public ArrayList y;
    public final Settings i = new Settings();
    public k_2 c;
    public N_2 b;
    public long z;
    public long o;
    public boolean t;
    private final Scheduler scheduler = new Scheduler();
    private final z2.b_2 clock = new z2.b_2();

    /** Fails when a component of the worker is missing. */
    public static void I(Object component) {
        d0_2.f(component);
    }

    public Scheduler j() {
        return scheduler;
    }

    public void b() {
        I(c);
    }

    public I_2 k() {
        return ((d0_2) c.a).i;
    }

    public Object l() {
        return clock;
    }

    /** Whether more batches wait in the store. */
    public boolean F() {
        return !c.retries.isEmpty();
    }

    public void u() {
        x = new ArrayList(c.retries);
        c.retries.clear();
    }

    public void D() {
        z = 0L;
    }

    public void B() {
        t = false;
    }

    /** The times of the last success, failure and back-off. */
    public static class Settings {
        public final Q_2 f = new Q_2();
        public final Q_2 g = new Q_2();
        public final Q_2 h = new Q_2();
    }

    /** The worker's thread; h() checks that it is there. */
    public static class Scheduler {
        public void h() {
        }
    }
}
