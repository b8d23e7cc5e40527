/*
 * Runs HomePageHelper.update on the home page activity, passing true for mode 0 and false for any
 * other mode.
 */
package com.calrelia.rc_toys.util;

import com.calrelia.rc_toys.ui.homepage.HomePageActivity;

import home.HomePageHelper;

public final class HomePageDelayedTask implements Runnable {
    public final HomePageActivity activity;
    public final int mode;

    public HomePageDelayedTask(HomePageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // The check skips the update when the activity is already finishing or destroyed
                // by the time this runs.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    HomePageHelper.update(activity, true);
                    return;
                }
                return;
            }
            default: {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    HomePageHelper.update(activity, false);
                }
            }
        }
    }
}
