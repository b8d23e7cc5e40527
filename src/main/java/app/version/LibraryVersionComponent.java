/*
 * create builds a VersionInfo from every LibraryVersion the container provides, plus one
 * process-wide MultiplexedDelegate. call logs the outcome of a ResponseObject.
 */
package app.version;

import android.util.Log;

import com.calrelia.rc_toys.webservice.response.ResponseObject;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.Set;

import rx.functions.Action1;

public final class LibraryVersionComponent implements ComponentFactory, Action1 {

    @Override
    public Object create(ComponentContainer container) {
        // Lazily builds the shared registry with double-checked locking on the class. The second
        // read inside the lock sees a value set by another thread, and type 0 gives the registry
        // an empty HashSet delegate.
        Set set = container.setOf(Qualified.unqualified(LibraryVersion.class));
        MultiplexedDelegate registrar = MultiplexedDelegate.instance;
        if (registrar == null) {
            synchronized (MultiplexedDelegate.class) {
                registrar = MultiplexedDelegate.instance;
                if (registrar == null) {
                    registrar = new MultiplexedDelegate(0);
                    MultiplexedDelegate.instance = registrar;
                }
            }
        }
        return new VersionInfo(set, registrar);
    }

    @Override
    public void call(Object object) {
        ResponseObject response = (ResponseObject) object;
        if (response.isSuccess()) {
            Log.i("myDebug", "Notification updated successfully");
        } else {
            Log.w("myDebug", "Notification update failed");
        }
    }
}
