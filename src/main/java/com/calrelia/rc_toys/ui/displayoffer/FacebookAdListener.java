/*
 * Reacts to a Facebook native banner ad on behalf of a DisplayOffer, coordinating with the AdMob
 * native ad through four flags on the activity: facebookLoaded, facebookFailed, adMobLoaded and
 * adMobFailed. A failure marks Facebook as failed and may start the AdMob path. A load builds the
 * ad layout, registers its clickable views, and places the ad in one of two containers chosen by
 * the position given at construction. A click records the day of month in preferences and hands
 * the call-to-action button to AppUtils.disableViewTemporarily. The loading shimmer is hidden once
 * an ad shows or both networks have failed.
 */
package com.calrelia.rc_toys.ui.displayoffer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.util.AppUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class FacebookAdListener implements NativeAdListener {
    public final DisplayOffer offer;
    /**
     * A value of 0 puts the loaded ad in facebookBannerContainer; any other value puts it in
     * adBannerContainerBottom.
     */
    public final int position;

    public FacebookAdListener(DisplayOffer displayOffer, int position) {
        this.offer = displayOffer;
        this.position = position;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DisplayOffer offer = this.offer;
        // Set before the checks below so that the both-failed test counts this failure.
        offer.facebookFailed = true;
        // Try the AdMob ad if it has neither loaded nor failed
        if (!offer.adMobLoaded && !offer.adMobFailed && AppUtils.isAdMobClickedToday(offer.preferences)) {
            // Passes 0 here, while the same call on the load path passes 1.
            offer.loadConsentForm(0);
        }
        // Clean up UI if both AdMob and Facebook failed
        if (offer.facebookFailed && offer.adMobFailed) {
            if (offer.bannerShimmer != null) {
                offer.bannerShimmer.setVisibility(View.GONE);
                offer.bannerShimmer.stopShimmer();
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        DisplayOffer offer = this.offer;
        // Only the day of month is stored, not a full date. apply writes the change
        // asynchronously.
        offer.prefsEditor.putInt("facebook_click_day", AppUtils.getDayOfMonth());
        offer.prefsEditor.apply();

        // Disable the Facebook ad button temporarily
        if (offer.button != null) {
            AppUtils.disableViewTemporarily(offer.button);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {

        DisplayOffer offer = this.offer;
        // Set even when the ad is not the current one, which still stops NativeAdFailTask and
        // NativeAdLoadTask from starting another Facebook load.
        offer.facebookLoaded = true;

        // The identity check renders only the ad currently held in nativeBannerAd. Callbacks from
        // any other ad only set facebookLoaded.
        if (offer.nativeBannerAd != null && offer.nativeBannerAd == ad) {
            // Unregister the previous native ad view
            offer.nativeBannerAd.unregisterView();

            // Create a NativeAdLayout to contain the Facebook ad
            NativeAdLayout adLayout = new NativeAdLayout(offer);
            LayoutInflater inflater = LayoutInflater.from(offer);
            // Inflated with attachToRoot false so the layout params come from adLayout, then added
            // to it explicitly.
            View adViewLayout = inflater.inflate(R.layout.native_banner_ad_container, adLayout, false);
            adLayout.addView(adViewLayout);

            RelativeLayout adChoicesContainer = adViewLayout.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(offer, offer.nativeBannerAd, adLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            TextView nativeAdAdvertiser = adViewLayout.findViewById(R.id.native_ad_advertiser);
            TextView nativeAdBody = adViewLayout.findViewById(R.id.native_ad_body);
            TextView nativeAdSponsor = adViewLayout.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIcon = adViewLayout.findViewById(R.id.native_ad_icon);

            // The call-to-action button is kept on the activity so that onAdClicked can reach it.
            offer.button = adViewLayout.findViewById(R.id.native_ad_call_to_action);
            offer.button.setText(offer.nativeBannerAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            offer.button.setVisibility(offer.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdAdvertiser.setText(offer.nativeBannerAd.getAdvertiserName());
            nativeAdBody.setText(offer.nativeBannerAd.getAdSocialContext());
            nativeAdSponsor.setText(offer.nativeBannerAd.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            // Add fallback clickable view (advertiser)
            if (offer.button.getVisibility() != View.VISIBLE) {
                clickableViews.add(nativeAdAdvertiser);
            }
            clickableViews.add(offer.button);

            // Registers the whole layout, with nativeAdIcon as the icon view and only the listed
            // views as clickable.
            offer.nativeBannerAd.registerViewForInteraction(adViewLayout, nativeAdIcon, clickableViews);


            // Hide any shimmer view
            if (offer.bannerShimmer != null) {
                offer.bannerShimmer.setVisibility(View.GONE);
                offer.bannerShimmer.stopShimmer();
            }

            // position 0: place the ad in the Facebook banner container
            if (position ==0) {
                if (offer.facebookBannerContainer != null) {
                    // Emptied first so that a later load replaces the earlier ad instead of adding
                    // a second one.
                    offer.facebookBannerContainer.removeAllViews();
                    offer.facebookBannerContainer.addView(adLayout);
                    offer.facebookBannerContainer.setVisibility(View.VISIBLE);

                }
            }else {
                // otherwise place it in the bottom banner container
                if (offer.adBannerContainerBottom != null) {
                    offer.adBannerContainerBottom.removeAllViews();
                    offer.adBannerContainerBottom.addView(adLayout);
                    offer.adBannerContainerBottom.setVisibility(View.VISIBLE);

                }
            }
            // Uses the same condition as onError, but passes 1 instead of 0.
            if (!offer.adMobLoaded && !offer.adMobFailed && AppUtils.isAdMobClickedToday(offer.preferences)) {
                offer.loadConsentForm(1);
            }
            if (offer.bannerShimmer != null) {
                offer.bannerShimmer.setVisibility(View.GONE);
                offer.bannerShimmer.stopShimmer();
            }
        }
    }
}
