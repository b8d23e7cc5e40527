/*
 * Loads a native ad for one offer position in two stages, selected by mode. Mode 0 runs on a
 * background thread and only posts a mode 1 copy of itself to the UI thread. Any other mode
 * initializes the ads SDK, then builds and starts an AdLoader that sends loaded ads to
 * OfferAdCallback and ad events to AdMobListener. If either stage fails, the error is logged and
 * an OfferResetTask is posted to the UI thread.
 */
package offer;

import android.util.Log;

import ads.AdMobInitializer;

import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.ui.homepage.AdMobListener;
import com.calrelia.rc_toys.util.AppConfig;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoadTask implements Runnable {
    /**
     * Mode 0 hands off to the UI thread; any other value builds and starts the loader in place.
     */
    public final int mode;
    public final DisplayOffer offer;
    public final int position;

    public AdLoadTask(DisplayOffer displayOffer, int position, int mode) {
        this.mode = mode;
        this.offer = displayOffer;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DisplayOffer displayOffer = this.offer;
        int position = this.position;
        switch (this.mode) {
            case 0:
                displayOffer.getClass();
                try {
                    // The loader is built later on the UI thread, so this catch only covers a
                    // failure while posting the task.
                    displayOffer.runOnUiThread(new AdLoadTask(displayOffer, position, 1));
                } catch (Exception e) {
                    Log.e("HomePageActivity", "Error initializing ad on background thread: " + e.getMessage());
                    displayOffer.runOnUiThread(new OfferResetTask(displayOffer, position, 0));
                    return;
                }
                break;
            default:
                displayOffer.getClass();
                try {
                    AdMobInitializer.initialize(displayOffer);
                    // The ad unit id comes from the common app config, and multiple images are
                    // requested for each native ad.
                    new AdLoader.Builder(displayOffer, AppConfig.getCommonCodeParam().getAdMobNativeBannerDisplayOffer()).forNativeAd(new OfferAdCallback(displayOffer, position)).withAdListener(new AdMobListener(displayOffer, 1)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(true).build()).build().loadAd(new AdRequest.Builder().build());
                } catch (Exception e) {
                    Log.e("HomePageActivity", "Error creating AdLoader: " + e.getMessage());
                    displayOffer.runOnUiThread(new OfferResetTask(displayOffer, position, 1));
                    break;
                }
                break;
        }
    }
}
