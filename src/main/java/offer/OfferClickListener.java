/*
 * Routes debounced clicks on offer screen controls to DisplayOffer actions. The mode chosen at
 * construction picks which action runs.
 */
package offer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;

public final class OfferClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final DisplayOffer offer;

    public OfferClickListener(DisplayOffer displayOffer, int mode) {
        this.mode = mode;
        this.offer = displayOffer;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Mode 0 calls tvSourceDescClick, modes 1 and 2 both call buy, and mode 3 calls favorite.
        // Any other value, including negative ones, falls through to share.
        switch (this.mode) {
            case 0:
                this.offer.tvSourceDescClick();
                break;
            case 1:
                this.offer.buy();
                break;
            case 2:
                this.offer.buy();
                break;
            case 3:
                this.offer.favorite();
                break;
            default:
                this.offer.share();
                break;
        }
    }
}
