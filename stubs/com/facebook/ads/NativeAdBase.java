// Stand-in for Facebook Audience Network's NativeAdBase: a load answers its listener on the main
// looper with this plain ad, whose texts are plain words; a click on a registered view reaches the
// listener's onAdClicked until the views are unregistered or the ad destroyed.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;
    private final List<View> registeredViews = new ArrayList<>();
    private boolean destroyed;

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        // Never calls onError or onMediaDownloaded in this stub; the SDK fetches the ad over the
        // network and may report an error instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener = config.listener;
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * The SDK returns the text the loaded ad carries; this stub returns a fixed word.
     */
    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdSocialContext() {
        return "An ad for a product you may like";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    void register(List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            registeredViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    public void destroy() {
        unregisterView();
        listener = null;
        destroyed = true;
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
