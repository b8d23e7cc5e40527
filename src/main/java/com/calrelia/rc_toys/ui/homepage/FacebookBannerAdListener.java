/*
 * Builds the view for a Facebook native banner ad, places it in one of two home page slots and
 * updates the ad flags shared with HomePageActivity. adIndex 0 puts the banner in the top
 * container and shows flipperAd child 1. Any other index puts it in the bottom container and
 * inserts it into the product list. After a load or an error it may start the AdMob native ad
 * through loadAdsWithConsent. This is the reverse of AdFailureRunnable and NativeAdLoadedRunnable,
 * which may start this banner. A click stores today's day of month under facebook_click_day.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.ProductListAdapter;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.util.AppUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public final class FacebookBannerAdListener implements NativeAdListener {
    public final int adIndex;
    public final HomePageActivity activity;

    public FacebookBannerAdListener(HomePageActivity homePageActivity, int adIndex) {
        this.activity = homePageActivity;
        this.adIndex = adIndex;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        HomePageActivity homePageActivity = this.activity;
        // Records the click day, then briefly disables the call-to-action button if it has been
        // set.
        homePageActivity.prefsEditor.putInt("facebook_click_day", AppUtils.getDayOfMonth());
        homePageActivity.prefsEditor.apply();
        Button button = homePageActivity.button;
        if (button != null) {
            AppUtils.disableViewTemporarily(button);
        }
    }

    @Override // com.facebook.ads.NativeAdListener
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override // com.facebook.ads.NativeAdBaseListener
    public final void onAdLoaded(Ad ad) {
        HomePageActivity homePageActivity = this.activity;
        // The flag is set before the identity check. A load for an ad that is no longer bannerAd
        // therefore still counts as loaded and blocks further banner requests.
        homePageActivity.isBannerLoaded = true;
        NativeBannerAd nativeBannerAd = homePageActivity.bannerAd;
        // Only the ad currently held in bannerAd is rendered.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Releases any earlier view registration before the new view is registered below.
        nativeBannerAd.unregisterView();
        int index = this.adIndex;
        NativeAdLayout nativeAdLayout = new NativeAdLayout(homePageActivity);
        // Inflated with attachToRoot false and then added by hand, so its layout params are
        // generated for nativeAdLayout.
        View adView = LayoutInflater.from(homePageActivity).inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        ViewGroup adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(homePageActivity, homePageActivity.bannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The container is cleared before the AdChoices view is added, so repeated loads do not
        // stack copies.
        adChoicesContainer.addView(adOptionsView, 0);
        TextView titleView = adView.findViewById(R.id.native_ad_title);
        TextView socialContextView = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabelView = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaView = adView.findViewById(R.id.native_ad_media);
        homePageActivity.button = adView.findViewById(R.id.native_ad_call_to_action);
        homePageActivity.button.setText(homePageActivity.bannerAd.getAdCallToAction());
        // A hidden button is INVISIBLE rather than GONE, so it still keeps its space in the layout.
        homePageActivity.button.setVisibility(homePageActivity.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(homePageActivity.bannerAd.getAdvertiserName());
        socialContextView.setText(homePageActivity.bannerAd.getAdSocialContext());
        sponsoredLabelView.setText(homePageActivity.bannerAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        // When the button is hidden, the title is made clickable as well, so the ad still has a
        // visible tap target.
        if (homePageActivity.button.getVisibility() != View.VISIBLE) {
            clickableViews.add(titleView);
        }
        clickableViews.add(homePageActivity.button);
        // Ties taps on the listed views, and on the media view, to this ad.
        homePageActivity.bannerAd.registerViewForInteraction(adView, mediaView, clickableViews);
        if (index == 0) {
            homePageActivity.adBannerContainerTop.removeAllViews();
            homePageActivity.adBannerContainerTop.addView(nativeAdLayout);
            homePageActivity.flipperAd.setDisplayedChild(1);
        } else {
            homePageActivity.adBannerContainerBottom.removeAllViews();
            homePageActivity.adBannerContainerBottom.addView(nativeAdLayout);
            // Insert the banner as an item at the third position of the product list
            ProductAndStore bannerItem = new ProductAndStore(3, homePageActivity.adBannerContainerBottom);
            ProductListAdapter productAdapter = homePageActivity.productAdapter;
            // The banner is inserted only when the list has at least 2 items, which makes index 2
            // a valid position. For example, with 5 items it becomes the third of 6.
            // notifyDataSetChanged then redraws the whole list.
            if (productAdapter != null && productAdapter.items.size() >= 2) {
                homePageActivity.productAdapter.items.add(2, bannerItem);
                homePageActivity.productAdapter.notifyDataSetChanged();
            }
        }
        // If no native ad has loaded, isAdMobFailed is unset and isAdMobClickedToday returns true,
        // the AdMob native ad is also tried for slot 1.
        if (!homePageActivity.isNativeLoaded && !homePageActivity.isAdMobFailed && AppUtils.isAdMobClickedToday(homePageActivity.prefs)) {
            homePageActivity.loadAdsWithConsent(1);
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.NativeAdBaseListener
    public final void onError(Ad ad, AdError adError) {
        HomePageActivity homePageActivity = this.activity;
        // Setting isFacebookFailed here stops NativeAdLoadedRunnable and AdFailureRunnable from
        // requesting another Facebook banner.
        homePageActivity.isFacebookFailed = true;
        // On error, AdMob is tried for slot 0 under the same three conditions that are used after
        // a load.
        if (!homePageActivity.isNativeLoaded && !homePageActivity.isAdMobFailed && AppUtils.isAdMobClickedToday(homePageActivity.prefs)) {
            homePageActivity.loadAdsWithConsent(0);
        }
        // isFacebookFailed was just set, so only isAdMobFailed decides this. AdFailureRunnable sets
        // isAdMobFailed when the AdMob load fails.
        if (homePageActivity.isFacebookFailed && homePageActivity.isAdMobFailed) {
            homePageActivity.flipperAd.setDisplayedChild(2);
        }
    }
}
