// Stand-in for Google Mobile Ads' NativeAd: a plain ad whose assets are plain words and a
// coloured icon; a click on a view registered through NativeAdView reaches the loader's
// AdListener (onAdClicked, then onAdOpened) until the ad is destroyed.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private AdListener adListener;
    private final Image icon = new Image(new ColorDrawable(Color.rgb(66, 133, 244)));

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Every asset getter returns a fixed value, unlike the SDK, where each returns the loaded ad's
     * asset, or null for an asset the ad lacks.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "An ad for a product you may like";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return 4.0;
    }

    public String getStore() {
        return "Store";
    }

    public String getPrice() {
        return "Free";
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public void destroy() {
        adListener = null;
    }

    void click() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
