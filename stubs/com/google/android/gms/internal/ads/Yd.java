// Stand-in for Google Mobile Ads' obfuscated signal generator creator proxy: s1 makes the
// generator.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import dynamic.ObjectHandle;

public interface Yd extends ae {
    Object s1(ObjectHandle context, bb requestInfo) throws RemoteException;
}
