/*
 * Native ad callbacks for the product list screen, using the com.facebook.ads SDK. When the
 * activity's current native ad loads, this builds an ad view from native_ad_layout. It fills in
 * the advertiser name, social context, sponsored label and call-to-action, registers the clickable
 * views, and puts the result in the activity's bottom ad container. A click stores the day of the
 * month under "facebook_click_day" and temporarily disables the call-to-action button. Errors,
 * impressions and media downloads are ignored.
 */
package app.productlist.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public final class FacebookAdListener implements NativeAdListener {
    public final ProductListActivity activity;

    public FacebookAdListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Only the day of the month (1 to 31) is stored, so the same value recurs every month;
        // apply() writes it asynchronously.
        activity.prefsEditor.putInt("facebook_click_day", AppUtils.getDayOfMonth());
        activity.prefsEditor.apply();

        // adCallToActionButton stays null until an ad has loaded, so it is checked before use.
        if (activity.adCallToActionButton != null) {
            AppUtils.disableViewTemporarily(activity.adCallToActionButton);
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Loads for any ad other than the activity's current nativeAd are ignored, so they never
        // replace the ad on screen.
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            // Views registered for an earlier load are released before the new ones are registered
            // below.
            activity.nativeAd.unregisterView();
            NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // The view is inflated without attaching and then added by hand, so the NativeAdLayout
            // is its parent.
            View adView = inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            RelativeLayout adChoiceContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, nativeAdLayout);
            // The container is emptied first so it holds one AdOptionsView.
            adChoiceContainer.removeAllViews();
            adChoiceContainer.addView(adOptionsView, 0);

            TextView tvTitle = adView.findViewById(R.id.native_ad_title);
            TextView tvSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView tvSponsored = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView adIconView = adView.findViewById(R.id.native_ad_icon);

            // adCallToActionButton now points at the call-to-action button, and onAdClicked disables this
            // button.
            activity.adCallToActionButton = adView.findViewById(R.id.native_ad_call_to_action);
            activity.adCallToActionButton.setText(activity.nativeAd.getAdCallToAction());
            // INVISIBLE keeps the button's space in the layout when the ad has no call-to-action.
            activity.adCallToActionButton.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

            tvTitle.setText(activity.nativeAd.getAdvertiserName());
            tvSocialContext.setText(activity.nativeAd.getAdSocialContext());
            tvSponsored.setText(activity.nativeAd.getSponsoredTranslation());

            ArrayList clickableViews = new ArrayList();
            // The title is made clickable only when the button is hidden, while the button is
            // registered either way.
            if (activity.adCallToActionButton.getVisibility() != View.VISIBLE) {
                clickableViews.add(tvTitle);
            }
            clickableViews.add(activity.adCallToActionButton);

            activity.nativeAd.registerViewForInteraction(adView, adIconView, clickableViews);

            // The previous ad is removed so the container shows only the new one.
            activity.bottomAdContainer.removeAllViews();
            activity.bottomAdContainer.addView(nativeAdLayout);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
