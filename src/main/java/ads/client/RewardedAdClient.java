/*
 * Provides a rewarded-ad object for one ad unit id, through a local zzfq fallback, a zzcp creator
 * call, or a creator loaded by class name. The dynamic path receives a raw IBinder and turns it
 * into an interface object. It uses the od implementation when the binder is local to this
 * process, and otherwise wraps the binder in an md. Failures in that path are logged with a "#007"
 * message and give null.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.client.zzfq;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.xa;

import dynamic.ObjectHandle;

 public   final class RewardedAdClient extends AdClientBase {
    public  final Context context;
    public   final String adUnitId;
    public   final bb requestInfo;

    public RewardedAdClient(Context context, String adUnitId, bb requestInfo) {
        this.context = context;
        this.adUnitId=adUnitId;
        this.requestInfo=requestInfo;
    }

    @Override
    public final  Object  createFallback() {
        // zzba.a is called with the tag "rewarded" before the zzfq fallback is returned, the same
        // pattern OutOfContextTesterClient uses.
        zzba.a(context, "rewarded");
        return new zzfq();

    }

    @Override
    public final Object createRemote(zzcp creator) throws RemoteException {
        // The ad unit id is passed between the wrapped context and the request info, in the order
        // zzp takes them.
        return creator.zzp(new ObjectHandle(context), adUnitId, requestInfo, 244410000);
    }

    @Override
    public final Object createDynamic() {
        try {
            // Lets the catch below also cover a RemoteException raised by the binder call.
            if (false) {
                throw (RemoteException) null;
            }
            // The loader handed to zzs.zzb here is an xa, built with the argument 11, not one of
            // the zza* helpers the sibling clients pass.
            xa loader = new xa(11);
            IBinder binder = ((sd) zzs.zzb(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", loader)).zze(new ObjectHandle(context), adUnitId, requestInfo,244410000);
            // A null binder from zze means there is no ad object, so queryLocalInterface is not
            // reached.
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface returns an object only for a binder created in this process
                // under this descriptor. For a remote binder it returns null, which fails the
                // instanceof test and leads to an md proxy.
                IInterface rewardedAd = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
                return rewardedAd instanceof od ? (od)rewardedAd : new md(binder);
            }
        } catch (zzr | RemoteException e) {
            // Both zzr and RemoteException are logged here before null is returned.
            zzo.zzl("#007 Could not call remote method.", e);
            return null;
        }
    }
}
