/*
 * A Runnable that builds a fresh accessibility helper for the slider each time it runs and emits
 * one event; set virtualViewId before it runs, since -1 is passed through unchanged.
 */
package com.google.android.material.slider;

import android.view.accessibility.AccessibilityEvent;

/**
 * When run, has an accessibility helper of the slider send a view-selected event for the stored
 * index virtualViewId.
 */
public final class SliderAccessibilityEventSender implements Runnable {
    // Index handed to the slider's accessibility helper; -1 until set.
    public int virtualViewId;
    public final BaseSlider slider;

    public SliderAccessibilityEventSender(BaseSlider baseSlider) {
        this.slider = baseSlider;
        this.virtualViewId = -1;
    }

    @Override
    public final void run() {
        new SliderAccessibilityHelper(this.slider).sendEventForVirtualView(this.virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED);
    }
}
