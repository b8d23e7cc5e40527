/*
 * Installs a newly loaded AdMob native ad in the home page slot given by adIndex, on the UI
 * thread. It manages the ad's lifetime: the new ad is destroyed if the activity is already
 * destroyed. Otherwise the new ad replaces the one in homePageActivity.nativeAd, which is
 * destroyed. It then sets isNativeLoaded, which FacebookBannerAdListener checks before requesting
 * a native ad, and it may start the Facebook banner for slot 1.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.util.Log;
import android.view.View;

import com.calrelia.rc_toys.util.AppUtils;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedRunnable implements Runnable {
    public final NativeAd ad;
    public final int adIndex;
    public final HomePageActivity activity;

    public NativeAdLoadedRunnable(HomePageActivity homePageActivity, NativeAd nativeAd, int adIndex) {
        this.activity = homePageActivity;
        this.ad = nativeAd;
        this.adIndex = adIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.adIndex;
        HomePageActivity homePageActivity = this.activity;
        homePageActivity.getClass();
        try {
            NativeAd nativeAd = this.ad;
            // A load that arrives after the activity is destroyed must not touch its views, so the
            // ad is destroyed and not kept.
            if (homePageActivity.isDestroyed()) {
                nativeAd.destroy();
                return;
            }
            NativeAd previousAd = homePageActivity.nativeAd;
            // Only one native ad is held at a time; the previous one is destroyed before its
            // reference is replaced.
            if (previousAd != null) {
                previousAd.destroy();
            }
            homePageActivity.nativeAd = nativeAd;
            homePageActivity.populateNativeAd(nativeAd, index);
            // Set only after populateNativeAd returns. If that call throws, the flag stays unset
            // and the ads are hidden.
            homePageActivity.isNativeLoaded = true;
            // Also requests the Facebook banner, but only if none is loaded, isFacebookFailed is
            // unset and isFacebookClickedToday returns true.
            if (!homePageActivity.isBannerLoaded && !homePageActivity.isFacebookFailed && AppUtils.isFacebookClickedToday(homePageActivity.prefs)) {
                homePageActivity.loadBannerAd(1);
            }
            if (homePageActivity.bannerShimmer != null) {
                // The loading placeholder is removed once content is in.
                homePageActivity.bannerShimmer.setVisibility(View.GONE);
                homePageActivity.bannerShimmer.stopShimmer();
            }
        } catch (Exception e) {
            // Any exception here hides the ad area, and the exception is not rethrown.
            Log.e("HomePageActivity", "Error handling successful ad load: " + e.getMessage());
            homePageActivity.hideAds();
        }
    }
}
