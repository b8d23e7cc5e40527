/*
 * Runs when an AdMob native ad fails to load for a DisplayOffer. It logs the error, marks AdMob as
 * failed, may start the Facebook banner at position 0, and hides the shimmer once both networks
 * have failed. The cast assumes the AdMobListener's owner is a DisplayOffer; any other owner makes
 * it throw ClassCastException.
 */
package com.calrelia.rc_toys.ui.displayoffer;

import android.util.Log;
import android.view.View;

import com.calrelia.rc_toys.ui.homepage.AdMobListener;
import com.calrelia.rc_toys.util.AppUtils;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailTask implements Runnable{
    public final AdMobListener adMobListener;
    public final LoadAdError loadError;

    public NativeAdFailTask(AdMobListener adMobListener, LoadAdError loadAdError) {
        this.adMobListener = adMobListener;
        this.loadError = loadAdError;
    }

    @Override
    public final void run() {
        Log.e("myDebug", "Native ad failed to load: " + this.loadError.getMessage());
        DisplayOffer offer = (DisplayOffer)this.adMobListener.owner;
        // Set before the checks so that the both-failed test counts this failure.
        offer.adMobFailed = true;
        // Try the Facebook banner if it has neither loaded nor failed
        if (!offer.facebookLoaded && !offer.facebookFailed && AppUtils.isFacebookClickedToday(offer.preferences)) {
            offer.loadNativeBannerAd(0);
        }

        // Clean up UI if both AdMob and Facebook failed
        if (offer.facebookFailed && offer.adMobFailed) {
            if (offer.bannerShimmer != null) {
                offer.bannerShimmer.setVisibility(View.GONE);
                offer.bannerShimmer.stopShimmer();
            }
        }
    }
}
