/*
 * Handles AdMob ad events for three screens, switched by kind: 0 for HomePageActivity, 1 for
 * DisplayOffer and 2 for ProductListActivity. owner must have the matching type or the casts
 * throw. A click (kinds 0 and 1) or an open (kind 2) stores today's day of month under
 * ad_mob_click_day in the owner's preferences. Load failures for kinds 0 and 1 are posted to the
 * owner's UI thread, and other cases fall through to the base AdListener.
 */
package com.calrelia.rc_toys.ui.homepage;

import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.ui.displayoffer.NativeAdFailTask;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

public final class AdMobListener extends AdListener {
    public final AppCompatActivity owner;
    public final int kind;

    public AdMobListener(AppCompatActivity adHost, int kind) {
        this.kind = kind;
        this.owner = adHost;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                HomePageActivity homePageActivity = (HomePageActivity) this.owner;
                homePageActivity.prefsEditor.putInt("ad_mob_click_day", AppUtils.getDayOfMonth());
                // apply() writes the preference asynchronously, so the click callback does not
                // block.
                homePageActivity.prefsEditor.apply();
                MaterialButton ctaButton = homePageActivity.ctaButton;
                if (ctaButton != null) {
                    // The call-to-action button is briefly disabled after a click, if it has been
                    // bound.
                    AppUtils.disableViewTemporarily(ctaButton);
                    return;
                }
                return;
            case 1:
                DisplayOffer displayOffer = (DisplayOffer) this.owner;
                displayOffer.prefsEditor.putInt("ad_mob_click_day", AppUtils.getDayOfMonth());
                displayOffer.prefsEditor.apply();
                MaterialButton offerCtaButton = displayOffer.ctaButton;
                if (offerCtaButton != null) {
                    AppUtils.disableViewTemporarily(offerCtaButton);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                ((HomePageActivity) this.owner).runOnUiThread(new AdFailureRunnable(0, this, loadAdError));
                return;
            case 1:
                ((DisplayOffer) this.owner).runOnUiThread(new NativeAdFailTask(this, loadAdError));
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        switch (this.kind) {
            // A successful load is ignored for kind 2, and the base class is not called.
            case 2:
                return;
            default:
                super.onAdLoaded();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        switch (this.kind) {
            // Kind 2 records the click day when the ad opens, not when it is clicked.
            case 2:
                ProductListActivity productListActivity = (ProductListActivity) this.owner;
                productListActivity.prefsEditor.putInt("ad_mob_click_day", AppUtils.getDayOfMonth());
                productListActivity.prefsEditor.apply();
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    private final void handleAdImpression() {
    }

    private final void handleAdClosed() {
    }
}
