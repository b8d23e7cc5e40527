// Stand-in for Google Mobile Ads' obfuscated H5 ads event callback: wraps the app's listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;

public class P9 {
    public final OnH5AdsEventListener listener;

    public P9(OnH5AdsEventListener listener) {
        this.listener = listener;
    }
}
