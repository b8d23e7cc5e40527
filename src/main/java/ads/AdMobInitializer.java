/*
 * Offers one static entry point; each call to initialize starts a new thread, so repeated calls
 * run the task again.
 */
package ads;

import android.content.Context;

import com.calrelia.rc_toys.util.AdsInitTask;

/**
 * Starts Google Mobile Ads on a background thread (AdsInitTask mode 0), once consent allows ads.
 */
public final class AdMobInitializer {
    public static void initialize(Context context) {
        new Thread(new AdsInitTask(context, 0)).start();
    }
}
