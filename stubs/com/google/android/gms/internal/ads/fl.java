// Stand-in for Google Mobile Ads' obfuscated native ad view delegate: zzf its view, zzl and zzm
// its two asset view maps.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

public interface fl extends m5 {
    View zzf();

    Map zzl();

    Map zzm();
}
