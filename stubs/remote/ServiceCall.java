// Stand-in for Google Play services' remote call: runs against a client and completes a task.
package remote;

public interface ServiceCall {
    void accept(Object client, Object completionSource);
}
