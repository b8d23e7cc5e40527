/*
 * Provides an offline-utilities object for a context and request info through the same three
 * creation paths as its sibling clients, except that the fallback yields null. The remote path
 * asks a zzcp creator through zzm, with no listener. The dynamic path loads a creator by class
 * name and calls s1 with a wrapped context. Any failure in that path is swallowed and gives null.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzai;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.mc;

import dynamic.ObjectHandle;

 public   final class OfflineUtilsClient extends AdClientBase {

    public final Context context;


    public final bb requestInfo;

    public  OfflineUtilsClient(Context context,  bb requestInfo) {
        this.context=context;
        this.requestInfo=requestInfo;
    }

    @Override
    public final  Object  createFallback() {
        // There is no local substitute object, so this path gives callers null.
        return null;
      }

    @Override
    public final Object createRemote(zzcp creator) throws RemoteException {
        return creator.zzm(new ObjectHandle(context), requestInfo, 244410000);
    }

    @Override
    public final   Object createDynamic() {
        try {
            // Lets the catch below also cover a RemoteException raised by the binder call.
            if (false) {
                throw (RemoteException) null;
            }
            // The loaded creator is cast straight to mc. A zzr, RemoteException or
            // NullPointerException from the load or from s1 is caught below.
            return ((mc) zzs.zzb(context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", new zzai())).s1(new ObjectHandle(context), requestInfo);
        } catch (zzr | RemoteException | NullPointerException e) {

        }
        return null;

    }
}
