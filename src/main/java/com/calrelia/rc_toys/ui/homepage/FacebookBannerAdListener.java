package com.calrelia.rc_toys.ui.homepage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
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

/**
 * Handles the Facebook native banner on the home page. adIndex 0 fills the top container; any
 * other value fills the bottom container and the product list.
 */
public final class FacebookBannerAdListener implements NativeAdListener {
    public final int adIndex;
    public final HomePageActivity activity;

    public FacebookBannerAdListener(HomePageActivity homePageActivity, int i) {
        this.activity = homePageActivity;
        this.adIndex = i;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        // Stores the day of month of this click under "facebook_click_day" and briefly disables
        // the call-to-action button.
        HomePageActivity homePageActivity = this.activity;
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
        // Set before the identity check, so even a stale ad's load stops further banner requests.
        homePageActivity.isBannerLoaded = true;
        NativeBannerAd nativeBannerAd = homePageActivity.bannerAd;
        // Ignores a callback for any ad other than the one the activity currently holds.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Clears earlier registrations before binding the ad to new views.
        nativeBannerAd.unregisterView();
        int i = this.adIndex;
        NativeAdLayout nativeAdLayout = new NativeAdLayout(homePageActivity);
        View inflate = LayoutInflater.from(homePageActivity).inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(inflate);
        ViewGroup adChoicesContainer = (RelativeLayout) inflate.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(homePageActivity, homePageActivity.bannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView textView = (TextView) inflate.findViewById(R.id.native_ad_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) inflate.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaView = (MediaView) inflate.findViewById(R.id.native_ad_media);
        homePageActivity.button = (Button) inflate.findViewById(R.id.native_ad_call_to_action);
        homePageActivity.button.setText(homePageActivity.bannerAd.getAdCallToAction());
        // 0 is VISIBLE and 4 is INVISIBLE, so a hidden button still keeps its space in the layout.
        homePageActivity.button.setVisibility(homePageActivity.bannerAd.hasCallToAction() ? 0 : 4);
        textView.setText(homePageActivity.bannerAd.getAdvertiserName());
        textView2.setText(homePageActivity.bannerAd.getAdSocialContext());
        textView3.setText(homePageActivity.bannerAd.getSponsoredTranslation());
        ArrayList<View> arrayList = new ArrayList<>();
        // When the button is hidden, the title becomes the click target, so the ad always has one.
        if (homePageActivity.button.getVisibility() != 0) {
            arrayList.add(textView);
        }
        arrayList.add(homePageActivity.button);
        homePageActivity.bannerAd.registerViewForInteraction(inflate, mediaView, arrayList);
        if (i == 0) {
            homePageActivity.adBannerContainerTop.removeAllViews();
            homePageActivity.adBannerContainerTop.addView(nativeAdLayout);
            // Child 1 of flipperAd shows the top banner container.
            homePageActivity.flipperAd.setDisplayedChild(1);
        } else {
            homePageActivity.adBannerContainerBottom.removeAllViews();
            homePageActivity.adBannerContainerBottom.addView(nativeAdLayout);
            // Insert the banner as an item at the third position of the product list
            ProductAndStore productAndStore = new ProductAndStore(3, homePageActivity.adBannerContainerBottom);
            ProductListAdapter productAdapter = homePageActivity.productAdapter;
            // Needs at least two items for index 2 to be a valid insert position. With fewer, the
            // banner appears only in the bottom container.
            if (productAdapter != null && productAdapter.items.size() >= 2) {
                homePageActivity.productAdapter.items.add(2, productAndStore);
                // A full refresh, because the insert shifts every later item.
                homePageActivity.productAdapter.notifyDataSetChanged();
            }
        }
        // If no native ad has loaded, isSearching is unset and isAdMobClickedToday returns true,
        // the AdMob native ad is also tried for slot 1.
        if (!homePageActivity.isNativeLoaded && !homePageActivity.isSearching && AppUtils.isAdMobClickedToday(homePageActivity.prefs)) {
            homePageActivity.loadAdsWithConsent(1);
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.NativeAdBaseListener
    public final void onError(Ad ad, AdError adError) {
        HomePageActivity homePageActivity = this.activity;
        // Setting isConsentShown here stops NativeAdLoadedRunnable and AdFailureRunnable from
        // requesting another Facebook banner.
        homePageActivity.isConsentShown = true;
        if (!homePageActivity.isNativeLoaded && !homePageActivity.isSearching && AppUtils.isAdMobClickedToday(homePageActivity.prefs)) {
            homePageActivity.loadAdsWithConsent(0);
        }
        // isConsentShown was just set, so only isSearching decides this. AdFailureRunnable sets
        // isSearching when the AdMob load fails.
        if (homePageActivity.isConsentShown && homePageActivity.isSearching) {
            homePageActivity.flipperAd.setDisplayedChild(2);
        }
    }
}
