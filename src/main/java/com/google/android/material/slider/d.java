package com.google.android.material.slider;

/**
 * When run, passes the stored index d and the code 4 to the slider's w.x.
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
        this.e.w.x(this.d, 4);
    }
}
