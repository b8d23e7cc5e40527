// Stand-in for Google Mobile Ads' obfuscated H5 ads manager creator proxy: s1 makes the manager.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import dynamic.ObjectHandle;

public interface V9 extends X9 {
    Object s1(ObjectHandle context, bb requestInfo, P9 callback) throws RemoteException;
}
