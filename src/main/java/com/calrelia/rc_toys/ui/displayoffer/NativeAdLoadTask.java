/*
 * Hands a newly loaded AdMob native ad to a DisplayOffer. If the activity is already destroyed,
 * the ad is destroyed. Otherwise the previous ad is destroyed and replaced, the new one is shown
 * at the given position, AdMob is marked as loaded, the Facebook banner may be started at position
 * 1, and the shimmer is hidden. Any exception is logged and the shimmer is hidden through the
 * activity.
 */
package com.calrelia.rc_toys.ui.displayoffer;

import android.util.Log;
import android.view.View;

import com.calrelia.rc_toys.util.AppUtils;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadTask implements Runnable{
    public final NativeAd nativeAd;
    public final DisplayOffer offer;
    public final int position;

    public NativeAdLoadTask(DisplayOffer displayOffer, NativeAd nativeAd, int position) {
        this.offer = displayOffer;
        this.nativeAd = nativeAd;
        this.position = position;
    }

    @Override
    public final void run() {
        NativeAd nativeAd = this.nativeAd;
        DisplayOffer offer = this.offer;
        int position = this.position;
        try {
            // A destroyed activity cannot display the ad, so the ad is released at once and no
            // flags change.
            if (offer.isDestroyed()) {
                nativeAd.destroy();
                return;
            }

            // Destroy previous ad if exists
            if (offer.nativeAd != null) {
                offer.nativeAd.destroy(); // Clean up old ad
            }

            // The reference is swapped before showNativeAd so the activity holds the ad it
            // displays. adMobLoaded is set only after showNativeAd returns, so if showNativeAd
            // throws, the flag stays false.
            offer.nativeAd = nativeAd; // Update reference
            offer.showNativeAd(nativeAd, position);
            offer.adMobLoaded = true;

            // Try the Facebook banner if it has neither loaded nor failed
            if (!offer.facebookLoaded && !offer.facebookFailed && AppUtils.isFacebookClickedToday(offer.preferences)) {
                offer.loadNativeBannerAd(1);
            }

            // Hide any shimmer view
            if (offer.bannerShimmer != null) {
                offer.bannerShimmer.setVisibility(View.GONE);
                offer.bannerShimmer.stopShimmer();
            }

        } catch (Exception e) {
            Log.e("HomePageActivity", "Error handling successful ad load: " + e.getMessage());
            offer.hideBannerShimmer();
        }
    }
}
