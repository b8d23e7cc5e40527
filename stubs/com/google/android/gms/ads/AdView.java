// Stand-in for Google Mobile Ads' AdView: a banner view; BaseAdView does the work.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
