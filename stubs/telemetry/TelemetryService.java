// Stand-in for Google Play services' telemetry service: its interface descriptor and the binder
// that carries its calls.
package telemetry;

import android.os.IBinder;

public class TelemetryService {
    public String descriptor;
    public IBinder remote;
}
