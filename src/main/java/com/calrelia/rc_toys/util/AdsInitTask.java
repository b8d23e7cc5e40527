/*
 * Lets one Runnable class carry several start-up jobs chosen by mode. The default case calls
 * ProfileInstaller.writeProfile, and it is reached through mode 1 so that it runs on a worker
 * thread rather than the caller's.
 */
package com.calrelia.rc_toys.util;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Start-up work chosen by mode: 0 initializes ads, 1 schedules mode 2 on a background thread.
public final class AdsInitTask implements Runnable {
    public final int mode;
    public final Context context;

    public AdsInitTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // The listener ignores the result, so nothing waits for ads initialization to
                // finish.
                EmptyInitListener listener = new EmptyInitListener();
                MobileAds.initialize(context, listener);
                return;
            }
            case 1: {
                AdsInitTask task = new AdsInitTask(context, 2);
                // With core size 0 and keep-alive 0, the one worker thread exits as soon as the
                // queue is empty.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                executor.execute(task);
                return;
            }
            default: {
                ProfileInstaller.writeProfile(context);
            }
        }
    }
}
