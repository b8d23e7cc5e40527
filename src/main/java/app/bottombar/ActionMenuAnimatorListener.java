package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ActionMenuAnimatorListener extends AnimatorListenerAdapter {
    public final boolean animate;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int menuOffset;
    /**
     * Android also calls onAnimationEnd after a cancel. This flag keeps a cancelled animation from
     * translating the menu.
     */
    public boolean cancelled;

    public ActionMenuAnimatorListener(BottomAppBar bar, ActionMenuView view, int offset, boolean animate) {
        bottomAppBar = bar;
        actionMenuView = view;
        menuOffset = offset;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            final BottomAppBar bottomAppBar = this.bottomAppBar;
            bottomAppBar.getClass();
            // The menu is translated at once, not posted.
            new DeferredTaskRunnable(bottomAppBar, actionMenuView, menuOffset, animate).run();
        }
    }
}
