/*
 * Moves the home page ViewPager forward by one page on the thread it is posted to. Both kinds do
 * the same thing.
 */
package com.calrelia.rc_toys.ui.homepage;

import androidx.viewpager.widget.ViewPager;

public final class BannerAutoScrollRunnable implements Runnable {
    public final BannerAutoScrollTask timerTask;
    public final int kind;

    public BannerAutoScrollRunnable(BannerAutoScrollTask timerTask, int kind) {
        this.kind = kind;
        this.timerTask = timerTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewPager viewPager = this.timerTask.activity.viewPager;
                // Advances one page and wraps after the last page back to page 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
                return;
            default:
                ViewPager pager = this.timerTask.activity.viewPager;
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
                return;
        }
    }
}
