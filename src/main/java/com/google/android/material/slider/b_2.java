package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.WeakHashMap;

import anim.Interpolation;
import compat.ViewInvalidation;
import compat.ViewRegistry;
import tooltip.LabelDrawable;

/**
 * Drives the slider's label animation: every update writes the animated value into the scale and
 * opacity of every label in A.
 */
public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider a;

    public b_2(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        BaseSlider baseSlider = this.a;
        Iterator it = baseSlider.A.iterator();
        while (it.hasNext()) {
            LabelDrawable label = (LabelDrawable) it.next();
            label.pivotY = 1.2f;
            label.scaleX = floatValue;
            label.scaleY = floatValue;
            // The label only becomes visible during the later part of the animation.
            label.labelOpacity = Interpolation.lerp(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
            label.invalidateSelf();
        }
        WeakHashMap weakHashMap = ViewRegistry.views;
        // The labels only redraw once the slider is invalidated, so this runs after every update,
        // even when A is empty.
        ViewInvalidation.postInvalidateOnAnimation(baseSlider);
    }
}
