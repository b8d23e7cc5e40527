package com.google.android.material.slider;

/**
 * When run, has an accessibility helper of the slider send event 4 for the stored index d.
 */
public final class SliderAccessibilityEventSender implements Runnable {
    // Index handed to the slider's accessibility helper; -1 until set.
    public int d;
    public final BaseSlider e;

    public SliderAccessibilityEventSender(BaseSlider baseSlider) {
        this.e = baseSlider;
        this.d = -1;
    }

    @Override
    public final void run() {
        new SliderAccessibilityHelper(this.e).sendEventForVirtualView(this.d, 4);
    }
}
