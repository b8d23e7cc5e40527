/*
 * Runs home page work chosen by kind. Kind 0 loads the autocomplete products and posts them to the
 * UI thread as an AdFailureRunnable of kind 1, which fills the suggestion adapter. Any other kind
 * hides the ads.
 */
package com.calrelia.rc_toys.ui.homepage;

import com.calrelia.rc_toys.util.AppUtils;

public final class HomeInitRunnable implements Runnable {
    public final HomePageActivity activity;
    public final int kind;

    public HomeInitRunnable(HomePageActivity homePageActivity) {
        this.kind = 0;
        this.activity = homePageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomePageActivity homePageActivity = this.activity;
        switch (this.kind) {
            case 0:
                homePageActivity.getClass();
                // loadAutoCompleteProducts runs on whatever thread runs this task; only the
                // adapter update is moved to the UI thread.
                homePageActivity.runOnUiThread(new AdFailureRunnable(1, homePageActivity, AppUtils.loadAutoCompleteProducts(homePageActivity)));
                return;
            case 1:
                homePageActivity.hideAds();
                return;
            default:
                homePageActivity.hideAds();
                return;
        }
    }

    /**
     * AdLoadTask uses this constructor with kind 1 or 2, and both hide the ads. adIndex is not
     * stored.
     */
    public HomeInitRunnable(HomePageActivity homePageActivity, int adIndex, int kind) {
        this.kind = kind;
        this.activity = homePageActivity;
    }
}
