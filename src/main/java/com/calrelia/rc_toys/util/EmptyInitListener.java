/*
 * A completion listener for MobileAds.initialize that ignores the status, so AdsInitTask neither
 * waits for nor checks the result.
 */
package com.calrelia.rc_toys.util;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
