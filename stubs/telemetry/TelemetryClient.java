// Stand-in for Google Play services' telemetry client: gives the service it is bound to.
package telemetry;

public class TelemetryClient {
    public TelemetryService service;

    public Object getService() {
        return service;
    }
}
