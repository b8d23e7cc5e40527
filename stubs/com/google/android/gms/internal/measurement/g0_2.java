// Stand-in for Google measurement's obfuscated SDK client: its log tag, its registered listeners
// (each a Pair of listener and wrapper) and the remote service; its tasks run at once.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class g0_2 {
    public final String a = "FA";
    public final List e = new ArrayList();
    public Service i;

    public void b(Runnable task) {
        task.run();
    }

    /** The measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(c0_2 listener) throws RemoteException;
    }
}
