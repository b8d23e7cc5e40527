// Stand-in for Google Mobile Ads' obfuscated out-of-context tester creator.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.bb;

import dynamic.ObjectHandle;

public interface zzdv {
    Object zze(ObjectHandle context, bb requestInfo, int version) throws RemoteException;
}
