// Stand-in for Facebook Audience Network's AdOptionsView: the small label of an ad's options,
// shown in plain words.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        super(context);
        // A fixed text label in this stub; the SDK shows an AdChoices icon.
        TextView label = new TextView(context);
        label.setText("Ad options");
        addView(label);
    }
}
