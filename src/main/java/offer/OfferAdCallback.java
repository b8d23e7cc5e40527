/*
 * Links consent and ad loading for one offer position. onDone checks whether ads may be requested.
 * If so, it starts an AdLoadTask in mode 0 on a new thread; if not, it hides the banner shimmer.
 * When a native ad arrives, onNativeAdLoaded posts a NativeAdLoadTask with that ad and the
 * position.
 */
package offer;

import android.util.Log;

import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.ui.displayoffer.NativeAdLoadTask;
import com.calrelia.rc_toys.util.Callback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class OfferAdCallback implements Callback, NativeAd.OnNativeAdLoadedListener {
    public final DisplayOffer offer;
    public final int position;

    public OfferAdCallback(DisplayOffer displayOffer, int position) {
        this.offer = displayOffer;
        this.position = position;
    }

    @Override // com.calrelia.rc_toys.util.Callback
    public void onDone() {
        int position = this.position;
        DisplayOffer displayOffer = this.offer;
        displayOffer.getClass();
        try {
            // An exception from the consent check or the thread start is logged and also leads to
            // hideBannerShimmer.
            if (displayOffer.consentManager.consentInformation.canRequestAds()) {
                new Thread(new AdLoadTask(displayOffer, position, 0)).start();
            } else {
                displayOffer.hideBannerShimmer();
            }
        } catch (Exception e) {
            Log.e("HomePageActivity", "Error in consent callback: " + e.getMessage());
            displayOffer.hideBannerShimmer();
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        DisplayOffer displayOffer = this.offer;
        displayOffer.getClass();
        // Posting keeps the view update on the UI thread, whatever thread delivers the ad.
        displayOffer.runOnUiThread(new NativeAdLoadTask(displayOffer, nativeAd, this.position));
    }
}
