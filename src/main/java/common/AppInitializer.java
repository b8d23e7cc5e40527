/*
 * initialize calls run directly instead of starting a thread, so the caller waits until run
 * returns.
 */
package common;

import android.content.Context;

import com.calrelia.rc_toys.util.AdsInitTask;

/**
 * Start-up work of the application: AdsInitTask mode 1 writes the app's ART profile on a
 * background thread.
 */
public final class AppInitializer {
    public static void initialize(Context context) {
        new AdsInitTask(context, 1).run();
    }
}
