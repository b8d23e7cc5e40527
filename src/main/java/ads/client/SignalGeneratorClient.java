/*
 * Provides a signal-generator object for a context and request info through the three creation
 * paths shared by its sibling clients. The fallback yields null, and the remote path calls zzq on
 * a zzcp creator. The dynamic path loads a creator by class name, casts it to ae and then to Yd,
 * and calls s1 with a wrapped context. A failure in that path is swallowed and gives null.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzag;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.Yd;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.bb;

import dynamic.ObjectHandle;

 public  final class SignalGeneratorClient extends AdClientBase {
    public final  Context context;


    public   final bb requestInfo;

    public   SignalGeneratorClient(Context context, bb requestInfo) {
        this.context=context;
        this.requestInfo=requestInfo;
    }

    @Override
    public  final  Object createFallback() {
        // There is no local substitute, so callers get null from this path.
        return null;
    }

    @Override
    public final Object createRemote(zzcp creator) throws RemoteException {
        return creator.zzq(new ObjectHandle(context), requestInfo, 244410000);
    }

    @Override
    public final  Object createDynamic() {
        try {
            // Lets the catch below also cover a RemoteException raised by the binder call.
            if (false) {
                throw (RemoteException) null;
            }
            // The loaded object must be both an ae and a Yd. A failed cast is not among the caught
            // exceptions.
            ae generator=(ae) zzs.zzb(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", new zzag());
          return ((Yd)generator).s1(new ObjectHandle(context), requestInfo);
        } catch (zzr | RemoteException | NullPointerException e) {

        }
        // Reached only after a caught zzr, RemoteException or NullPointerException.
        return null;

    }
}
