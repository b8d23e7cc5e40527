// Stand-in for Facebook Audience Network's NativeBannerAd: the plain native banner of
// NativeAdBase; registering shows its icon in the icon view and passes the clicks of the given
// views to the listener.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    /** Every placement gets the same plain ad. */
    public NativeBannerAd(Context context, String placementId) {
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        // A solid color in this stub, where the SDK shows the ad's icon image.
        iconView.setBackground(new ColorDrawable(Color.rgb(66, 103, 178)));
        register(clickableViews);
    }
}
