/*
 * Provides an out-of-context tester object, gated by the q7.m9 flag read through zzbe.zzc(). Both
 * the remote and dynamic paths call q7.a(context) before reading the flag. When the flag is off,
 * they return null without touching a creator. The fallback only calls zzba.a with the tag
 * "out_of_context_tester" and returns null. Unlike its sibling clients, the dynamic path passes a
 * failure to Kc instead of dropping it.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzae;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.client.zzdv;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.q7;

import dynamic.ObjectHandle;

 public   final class OutOfContextTesterClient extends AdClientBase {
    public  final Context context;
    public   final bb requestInfo;

    public  OutOfContextTesterClient(Context context,  bb requestInfo) {
     this.context=context;
     this.requestInfo=requestInfo;
    }

    @Override
    public final Object createFallback() {
        // zzba.a gets the tag naming this object kind, and then null is returned; no substitute
        // object is built.
        zzba.a(context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object createRemote(zzcp creator) throws RemoteException {
        Context context=this.context;
        ObjectHandle wrap = new ObjectHandle(context);
        // q7.a(context) runs before the flag lookup, in the same order as in createDynamic.
        q7.a(context);
        j7 flag = q7.m9;
        // When the flag reads false, creator.zzi is not called and the result is null.
        return (Boolean)zzbe.zzc().a(flag)
                ? creator.zzi(wrap, requestInfo, 244410000) : null;
    }

    @Override
    public final Object createDynamic() {
     Context   context=this.context;
       ObjectHandle   wrapper = new ObjectHandle(context);
        q7.a(context);
        j7  flag = q7.m9;
        // This is the same gate as in createRemote, so both paths agree on whether a tester is
        // created.
        if ((Boolean)zzbe.zzc().a(flag)) {
            try {
                return ((zzdv) zzs.zzb(context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", new zzae())).zze(wrapper, requestInfo, 244410000);
            } catch (zzr | RemoteException | NullPointerException e) {
                // The exception goes to Kc.b(context).a under the label
                // "ClientApiBroker.getOutOfContextTester", and the method then falls through to
                // return null.
                Kc.b(context).a("ClientApiBroker.getOutOfContextTester", e);
            }
        }

        return null;
    }
}
