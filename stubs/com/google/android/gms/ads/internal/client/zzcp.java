// Stand-in for Google Mobile Ads' obfuscated remote client creator: one call per ad object it
// makes, each given the wrapped context, the request info and the SDK version.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.bb;

import dynamic.ObjectHandle;

public interface zzcp {
    Object zzi(ObjectHandle context, bb requestInfo, int version) throws RemoteException;

    Object zzl(ObjectHandle context, bb requestInfo, int version, P9 listener) throws RemoteException;

    Object zzm(ObjectHandle context, bb requestInfo, int version) throws RemoteException;

    Object zzp(ObjectHandle context, String adUnitId, bb requestInfo, int version) throws RemoteException;

    Object zzq(ObjectHandle context, bb requestInfo, int version) throws RemoteException;
}
