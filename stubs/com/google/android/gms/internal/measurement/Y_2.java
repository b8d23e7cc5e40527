// Stand-in for Google measurement's obfuscated task that registers a listener wrapper with the
// measurement service on its own thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class Y_2 implements Runnable {
    private final g0_2 measurement;
    private final c0_2 wrapper;

    public Y_2(g0_2 measurement, c0_2 wrapper) {
        this.measurement = measurement;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (measurement.i == null) {
            return;
        }
        try {
            measurement.i.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w(measurement.a, "Failed to register event listener.", e);
        }
    }
}
