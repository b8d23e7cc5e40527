// Stand-in for Google Mobile Ads' obfuscated offline utils creator proxy: s1 makes the utils.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import dynamic.ObjectHandle;

public interface mc {
    Object s1(ObjectHandle context, bb requestInfo) throws RemoteException;
}
