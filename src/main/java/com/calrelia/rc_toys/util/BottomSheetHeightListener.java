/*
 * Sets the bottom sheet's peek height to the content view's measured height once layout has run,
 * so the collapsed sheet shows the whole view.
 */
package com.calrelia.rc_toys.util;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final CoordinatorLayout.Behavior sheetBehavior;

    public BottomSheetHeightListener(View view, CoordinatorLayout.Behavior behavior) {
        this.view = view;
        this.sheetBehavior = behavior;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so only the first layout pass sets the peek height
        // and later layouts leave it alone.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int height = view.getMeasuredHeight();
        ((BottomSheetBehavior) sheetBehavior).setPeekHeight(height);
    }
}
