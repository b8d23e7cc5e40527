// Stand-in for Facebook Audience Network's NativeAdListener: a native ad's events, with the
// download of its media.
package com.facebook.ads;

public interface NativeAdListener extends NativeAdBaseListener {
    void onMediaDownloaded(Ad ad);
}
