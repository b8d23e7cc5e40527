package com.calrelia.rc_toys.ui.displayoffer;

import android.util.Log;
import android.view.View;

import com.calrelia.rc_toys.ui.homepage.AdMobListener;
import com.calrelia.rc_toys.util.AppUtils;
import com.google.android.gms.ads.LoadAdError;

/**
 * Handles an AdMob native load failure. owner must be a DisplayOffer, or the cast throws
 * ClassCastException.
 */
public final class NativeAdFailTask implements Runnable{
    public final AdMobListener holder;
    public final LoadAdError loadError;

    public NativeAdFailTask(AdMobListener adMobListener, LoadAdError loadAdError) {
        this.holder = adMobListener;
        this.loadError = loadAdError;
    }

    @Override
    public final void run() {
        Log.e("myDebug", "Native ad failed to load: " + this.loadError.getMessage());
        DisplayOffer offer = (DisplayOffer)this.holder.owner;
        // adLoaded means the AdMob attempt has finished, whether it loaded or failed. It is set
        // true even on failure.
        offer.adLoaded = true;
        // Try the Facebook banner if it has neither loaded nor failed
        if (!offer.bannerLoaded && !offer.consentRequested && AppUtils.isFacebookClickedToday(offer.preferences)) {
            offer.loadNativeBannerAd(0);
        }

        // Clean up UI if both AdMob and Facebook failed
        if (offer.consentRequested && offer.adLoaded) {
            if (offer.bannerShimmer != null) {
                offer.bannerShimmer.setVisibility(View.GONE);
                offer.bannerShimmer.stopShimmer();
            }
        }
    }
}
