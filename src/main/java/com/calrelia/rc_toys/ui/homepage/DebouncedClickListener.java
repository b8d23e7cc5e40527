/*
 * Handles debounced clicks on the home page: kind 0 calls retry() and any other kind calls
 * showMoreClick with the clicked view. The Butter Knife base class ignores a tap that comes right
 * after one it has just handled.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DebouncedClickListener extends DebouncingOnClickListener {
    public final HomePageActivity activity;
    public final int kind;

    public DebouncedClickListener(HomePageActivity homePageActivity, int kind) {
        this.kind = kind;
        this.activity = homePageActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.retry();
                return;
            case 1:
                this.activity.showMoreClick(view);
                return;
            case 2:
                this.activity.showMoreClick(view);
                return;
            default:
                this.activity.showMoreClick(view);
                return;
        }
    }
}
