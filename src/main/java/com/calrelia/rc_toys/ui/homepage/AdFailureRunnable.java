/*
 * Runs one of two UI-thread jobs, chosen by kind. Kind 0 handles a failed AdMob native load on the
 * home page: owner must be an AdMobListener whose owner is a HomePageActivity, and payload must be
 * a LoadAdError. Any other kind replaces the search suggestions: owner must be a HomePageActivity
 * and payload a List. Kind 0 reads and writes the loaded and failed flags that HomePageActivity
 * shares with the Facebook banner listener and NativeAdLoadedRunnable.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.calrelia.rc_toys.util.AppUtils;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;

public final class AdFailureRunnable implements Runnable {
    public final Object payload;
    public final Object owner;
    public final int kind;

    public AdFailureRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdMobListener adMobListener = (AdMobListener) this.owner;
                adMobListener.getClass();
                LoadAdError loadAdError = (LoadAdError) this.payload;
                Log.e("myDebug", "Native ad failed to load: " + loadAdError.getMessage());
                HomePageActivity homePageActivity = (HomePageActivity) adMobListener.owner;
                // Set before the checks below so that the both-failed test further down already
                // sees it.
                homePageActivity.isAdMobFailed = true;
                // Falls back to the Facebook banner for the top slot, index 0. This happens only
                // when no banner has loaded, Facebook has not failed and isFacebookClickedToday
                // returns true.
                if (!homePageActivity.isBannerLoaded && !homePageActivity.isFacebookFailed && AppUtils.isFacebookClickedToday(homePageActivity.prefs)) {
                    homePageActivity.loadBannerAd(0);
                }
                // Child 2 is shown only after the Facebook side has also set isFacebookFailed.
                if (homePageActivity.isFacebookFailed && homePageActivity.isAdMobFailed) {
                    homePageActivity.flipperAd.setDisplayedChild(2);
                }
                // The shimmer placeholder is hidden whether or not a fallback request was started.
                if (homePageActivity.bannerShimmer != null) {
                    homePageActivity.bannerShimmer.setVisibility(View.GONE);
                    homePageActivity.bannerShimmer.stopShimmer();
                    return;
                }
                return;
            default:
                HomePageActivity activity = (HomePageActivity) this.owner;
                ArrayAdapter suggestionAdapter = activity.suggestionAdapter;
                // If the adapter is not set yet, the list in payload is dropped.
                if (suggestionAdapter != null) {
                    // Clearing before addAll replaces the suggestions instead of appending to
                    // them.
                    suggestionAdapter.clear();
                    activity.suggestionAdapter.addAll((List) this.payload);
                    activity.suggestionAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
