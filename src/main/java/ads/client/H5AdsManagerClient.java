/*
 * Builds an H5 ads manager object from a context, a request-info value and an event listener,
 * through three overrides of AdClientBase: a local Z9 fallback, a call on a zzcp creator, or a
 * creator loaded by class name through zzs.zzb. The remote and dynamic paths both wrap the context
 * in a new ObjectHandle and the listener in a new P9 before handing them over. The three fields
 * are set once in the constructor and only read afterwards.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.client.zzak;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.X9;
import com.google.android.gms.internal.ads.Z9;
import com.google.android.gms.internal.ads.bb;

import dynamic.ObjectHandle;

public final class H5AdsManagerClient extends AdClientBase {

    public final Context context;

    public final bb requestInfo;

    public final OnH5AdsEventListener listener;

    public H5AdsManagerClient(Context context, bb requestInfo, OnH5AdsEventListener listener) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.listener = listener;
    }

    @Override
    public final  Object createFallback() {
        // The fallback uses none of the fields and returns a fresh Z9 on each call.
        return new Z9();
    }

    @Override
    public final Object createRemote(zzcp creator) throws RemoteException {
        // The integer 244410000 is passed unchanged as the third argument; the other clients in
        // this package pass the same value to their creators.
        return creator.zzl(new ObjectHandle(context), requestInfo, 244410000, new P9(listener));
    }

    @Override
    public final  Object  createDynamic() {
        ObjectHandle wrapper = new ObjectHandle(context);
        try {
            // Lets the catch below also cover a RemoteException raised by the binder call.
            if (false) {
                throw (RemoteException) null;
            }
            // If loading the creator by this class name or the s1 call below fails with zzr,
            // RemoteException or NullPointerException, control falls through to the null return
            // with nothing logged.
            X9 creator = (X9) zzs.zzb(context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl", new zzak());
            P9 callback = new P9(listener);
            return ((V9) creator).s1(wrapper, requestInfo, callback);
        } catch (zzr | RemoteException | NullPointerException e) {

        }
        // Null means the dynamic path produced no object.
        return null;
    }
}
