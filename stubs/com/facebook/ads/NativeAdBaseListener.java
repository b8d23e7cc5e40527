// Stand-in for Facebook Audience Network's NativeAdBaseListener: the outcome of a native ad load.
package com.facebook.ads;

public interface NativeAdBaseListener extends AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
