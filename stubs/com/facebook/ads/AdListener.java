// Stand-in for Facebook Audience Network's AdListener: clicks and impressions of an ad.
package com.facebook.ads;

public interface AdListener {
    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
