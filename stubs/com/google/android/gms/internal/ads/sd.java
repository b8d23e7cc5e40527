// Stand-in for Google Mobile Ads' obfuscated rewarded ad creator proxy: zze gives the ad's binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import dynamic.ObjectHandle;

public interface sd {
    IBinder zze(ObjectHandle context, String adUnitId, bb requestInfo, int version) throws RemoteException;
}
