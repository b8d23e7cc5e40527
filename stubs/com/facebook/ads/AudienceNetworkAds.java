// Stand-in for Facebook Audience Network's AudienceNetworkAds: there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * The SDK starts itself here; this stub does nothing.
     */
    public static void initialize(Context context) {
    }
}
