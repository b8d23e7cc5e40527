package app.version;

import H3.f_2;
import H3.t_2;
import H3.v_2;

import android.util.Log;

import com.calrelia.rc_toys.webservice.response.ResponseObject;

import java.util.Set;

import rx.functions.Action1;

public final class LibraryVersionComponent implements f_2, Action1 {

    @Override
    public Object b(v_2 container) {
        Set set = container.d(t_2.a(LibraryVersion.class));
        MultiplexedDelegate registrar = MultiplexedDelegate.instance;
        // Double-checked locking on a volatile field: one registry is created and shared by every
        // VersionInfo built here.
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
        // Any other argument type throws ClassCastException. The outcome is only logged and
        // nothing is retried.
        ResponseObject response = (ResponseObject) object;
        if (response.isSuccess()) {
            Log.i("myDebug", "Notification updated successfully");
        } else {
            Log.w("myDebug", "Notification update failed");
        }
    }
}
