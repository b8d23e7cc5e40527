// Stand-in for Google Mobile Ads' obfuscated native ad view: u the ad it is associated with, l the
// engine that performs its clicks, j its media scale type.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public abstract class Gk {
    public m5 u;
    public Engine l;

    public abstract ImageView.ScaleType j();

    /** Performs a click on the ad for a custom gesture. */
    public interface Engine {
        void q(View view, View adView, Map firstMap, Map secondMap, boolean flag, ImageView.ScaleType scaleType, int offset);
    }
}
