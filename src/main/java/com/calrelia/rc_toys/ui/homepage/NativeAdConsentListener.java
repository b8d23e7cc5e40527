/*
 * Links the consent check with AdMob native loading for one home page slot, given by adIndex.
 * onDone checks whether ads may be requested and, if so, starts AdLoadTask kind 0 on a new thread.
 * AdLoadTask later passes a listener of this type, with the same index, to the AdLoader.
 * onNativeAdLoaded then receives the ad and posts a NativeAdLoadedRunnable for that slot to the UI
 * thread.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.util.Log;

import com.calrelia.rc_toys.util.Callback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdConsentListener implements Callback, NativeAd.OnNativeAdLoadedListener {
    public final int adIndex;
    public final HomePageActivity activity;

    public NativeAdConsentListener(HomePageActivity homePageActivity, int adIndex) {
        this.activity = homePageActivity;
        this.adIndex = adIndex;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        HomePageActivity homePageActivity = this.activity;
        homePageActivity.getClass();
        // Rendering is posted to the UI thread because it changes the activity's views.
        homePageActivity.runOnUiThread(new NativeAdLoadedRunnable(homePageActivity, nativeAd, this.adIndex));
    }

    @Override // com.calrelia.rc_toys.util.Callback
    public void onDone() {
        int index = this.adIndex;
        HomePageActivity homePageActivity = this.activity;
        homePageActivity.getClass();
        try {
            // Loading starts only when ads may be requested. Otherwise, or on any
            // exception, the ad area is hidden.
            if (homePageActivity.consentManager.consentInformation.canRequestAds()) {
                new Thread(new AdLoadTask(homePageActivity, index, 0)).start();
            } else {
                homePageActivity.hideAds();
            }
        } catch (Exception e) {
            Log.e("HomePageActivity", "Error in consent callback: " + e.getMessage());
            homePageActivity.hideAds();
        }
    }
}
