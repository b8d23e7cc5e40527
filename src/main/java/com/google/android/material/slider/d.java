package com.google.android.material.slider;

/**
 * When run, has an accessibility helper of the slider send event 4 for the stored index d.
 */
public final class d implements Runnable {
    // Index handed to the slider's accessibility helper; -1 until set.
    public int d;
    public final BaseSlider e;

    public d(BaseSlider baseSlider) {
        this.e = baseSlider;
        this.d = -1;
    }

    @Override
    public final void run() {
        new e_2(this.e).sendEventForVirtualView(this.d, 4);
    }
}
