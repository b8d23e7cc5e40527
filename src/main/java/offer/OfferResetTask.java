/*
 * Posted to the UI thread by AdLoadTask after a failure; it calls hideBannerShimmer on the offer.
 */
package offer;

import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;

public final class OfferResetTask implements Runnable {
    public final int mode;
    public final DisplayOffer offer;

    public OfferResetTask(DisplayOffer displayOffer, int position, int mode) {
        this.mode = mode;
        this.offer = displayOffer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DisplayOffer displayOffer = this.offer;
        // Mode 0 comes from a failed post and other values from a failed loader build; both lead
        // to the same call.
        switch (this.mode) {
            case 0:
                displayOffer.hideBannerShimmer();
                break;
            default:
                displayOffer.hideBannerShimmer();
                break;
        }
    }
}
