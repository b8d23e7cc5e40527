package com.calrelia.rc_toys.ui.homepage;

import android.util.Log;

import com.calrelia.rc_toys.util.AppConfig;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.AdMobInitializer;
import callback.AdCallback;

/**
 * kind 0 runs on a worker thread and posts kind 1. kind 1 builds and starts the AdMob native load
 * on the UI thread. Any other kind passes adIndex to an AdCallback.
 */
public final class AdLoadTask implements Runnable {
    public final int adIndex;
    public final Object this$0;
    public final int kind;

    /**
     * obj must be a HomePageActivity for kinds 0 and 1 and an AdCallback otherwise. Any other type
     * fails with ClassCastException in run().
     */
    public AdLoadTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.this$0 = obj;
        this.adIndex = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.adIndex;
        Object obj = this.this$0;
        switch (this.kind) {
            case 0:
                int i2 = HomePageActivity.defaultValue;
                HomePageActivity homePageActivity = (HomePageActivity) obj;
                homePageActivity.getClass();
                try {
                    homePageActivity.runOnUiThread(new AdLoadTask(homePageActivity, i, 1));
                    return;
                } catch (Exception e) {
                    Log.e("HomePageActivity", "Error initializing ad on background thread: " + e.getMessage());
                    // A failure here ends with the ads hidden rather than an empty placeholder.
                    homePageActivity.runOnUiThread(new HomeInitRunnable(homePageActivity, i, 1));
                    return;
                }
            case 1:
                int i3 = HomePageActivity.defaultValue;
                HomePageActivity homePageActivity2 = (HomePageActivity) obj;
                homePageActivity2.getClass();
                try {
                    AdMobInitializer.initialize(homePageActivity2);
                    // The same adIndex goes to the loaded listener, so the ad fills the slot that
                    // requested it.
                    new AdLoader.Builder(homePageActivity2, AppConfig.getCommonCodeParam().getAdMobNativeBannerHome()).forNativeAd(new NativeAdConsentListener(homePageActivity2, i)).withAdListener(new AdMobListener(homePageActivity2, 0)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(true).build()).build().loadAd(new AdRequest.Builder().build());
                    return;
                } catch (Exception e2) {
                    Log.e("HomePageActivity", "Error creating AdLoader: " + e2.getMessage());
                    // HomeInitRunnable kind 2 also just hides the ads.
                    homePageActivity2.runOnUiThread(new HomeInitRunnable(homePageActivity2, i, 2));
                    return;
                }
            default:
                ((AdCallback) obj).onCallback(i);
                return;
        }
    }
}
