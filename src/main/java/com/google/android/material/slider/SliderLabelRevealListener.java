/*
 * Runs on each frame of a slider's label animation, reading the current value as a Float and
 * asking the slider to redraw on the next animation frame.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

/**
 * Drives the slider's label animation: every update would reveal each of the slider's labels by the
 * animated value, but Material 1.4.0 keeps the labels private; the slider is redrawn.
 */
public final class SliderLabelRevealListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider slider;

    public SliderLabelRevealListener(BaseSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, for example from ValueAnimator.ofFloat; any
        // other type makes this cast throw.
        float revealFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // for (TooltipDrawable label : labels) label.setRevealFraction(revealFraction): labels is private.
        // The label only becomes visible during the later part of the animation.
        // The labels only redraw once the slider is invalidated, so this runs after every update,
        // even when there are no labels.
        ViewCompat.postInvalidateOnAnimation(this.slider);
    }
}
