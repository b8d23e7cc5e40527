/*
 * On each timer tick, posts a one-page advance of the home page ViewPager to that view's thread,
 * so the page change does not run on the timer's own thread.
 */
package com.calrelia.rc_toys.ui.homepage;

import com.calrelia.rc_toys.util.AppConfig;

import java.util.TimerTask;

public final class BannerAutoScrollTask extends TimerTask {
    public final HomePageActivity activity;

    public BannerAutoScrollTask(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Both branches post the same paging step; only the kind they pass differs.
        if (AppConfig.initData != null) {
            this.activity.viewPager.post(new BannerAutoScrollRunnable(this, 0));
        } else {
            this.activity.viewPager.post(new BannerAutoScrollRunnable(this, 1));
        }
    }
}
