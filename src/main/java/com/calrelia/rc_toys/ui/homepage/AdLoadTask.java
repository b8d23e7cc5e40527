/*
 * Starts the AdMob native ad request for one home page slot, or passes an index to a callback,
 * chosen by kind. Kind 0 is started on a new thread by NativeAdConsentListener and only posts a
 * kind 1 task to the UI thread. Kind 1 builds the AdLoader there: NativeAdConsentListener receives
 * the loaded ad and an AdMobListener of kind 0 receives failures and clicks. Any other kind calls
 * AdCallback.onCallback with adIndex. When kind 0 or 1 throws, it posts a HomeInitRunnable, which
 * hides the ads.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.util.Log;

import com.calrelia.rc_toys.util.AppConfig;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.AdMobInitializer;
import callback.AdCallback;

public final class AdLoadTask implements Runnable {
    public final int adIndex;
    public final Object owner;
    public final int kind;

    /**
     * owner must be a HomePageActivity for kinds 0 and 1 and an AdCallback otherwise. Any other type
     * fails with ClassCastException in run().
     */
    public AdLoadTask(Object owner, int adIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.adIndex = adIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.adIndex;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                HomePageActivity homePageActivity = (HomePageActivity) owner;
                homePageActivity.getClass();
                try {
                    // If posting throws, the ads are hidden through HomeInitRunnable kind 1
                    // instead.
                    homePageActivity.runOnUiThread(new AdLoadTask(homePageActivity, index, 1));
                    return;
                } catch (Exception e) {
                    Log.e("HomePageActivity", "Error initializing ad on background thread: " + e.getMessage());
                    homePageActivity.runOnUiThread(new HomeInitRunnable(homePageActivity, index, 1));
                    return;
                }
            case 1:
                HomePageActivity activity = (HomePageActivity) owner;
                activity.getClass();
                try {
                    // The SDK is initialized before each request, and the ad unit id comes from
                    // the common config.
                    AdMobInitializer.initialize(activity);
                    // adIndex goes only to the loaded-ad listener, so the ad fills the slot that
                    // asked for it. The failure listener gets no index.
                    new AdLoader.Builder(activity, AppConfig.getCommonCodeParam().getAdMobNativeBannerHome()).forNativeAd(new NativeAdConsentListener(activity, index)).withAdListener(new AdMobListener(activity, 0)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(true).build()).build().loadAd(new AdRequest.Builder().build());
                    return;
                } catch (Exception e) {
                    Log.e("HomePageActivity", "Error creating AdLoader: " + e.getMessage());
                    activity.runOnUiThread(new HomeInitRunnable(activity, index, 2));
                    return;
                }
            default:
                ((AdCallback) owner).onCallback(index);
                return;
        }
    }
}
