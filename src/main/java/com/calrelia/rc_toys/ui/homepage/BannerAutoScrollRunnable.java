package com.calrelia.rc_toys.ui.homepage;

import androidx.viewpager.widget.ViewPager;

public final class BannerAutoScrollRunnable implements Runnable {
    public final BannerAutoScrollTask timerTask;
    public final int kind;

    public BannerAutoScrollRunnable(BannerAutoScrollTask bannerAutoScrollTask, int i) {
        this.kind = i;
        this.timerTask = bannerAutoScrollTask;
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
                ViewPager viewPager2 = this.timerTask.activity.viewPager;
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % viewPager2.getAdapter().getCount());
                return;
        }
    }
}
