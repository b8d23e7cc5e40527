/*
 * Reacts to the end of an animation for one slider; it holds the slider so the end callback can
 * act on it, and it passes the end event to AnimatorListenerAdapter first.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import java.util.Iterator;


/**
 * When the label animation ends, every label of the slider would be taken off the overlay of the
 * slider's content view, but Material 1.4.0 keeps the labels private.
 */
public final class SliderLabelRemovalListener extends AnimatorListenerAdapter {
    public final BaseSlider slider;

    public SliderLabelRemovalListener(BaseSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The adapter's default runs first, keeping the base behavior ahead of any slider work.
        super.onAnimationEnd(animator);
        BaseSlider baseSlider = this.slider;
        // for (TooltipDrawable label : labels) {: labels is private.
        //     The content view is looked up again for each label.
        //     ViewUtils.getContentViewOverlay(baseSlider).remove(label);
        // }
    }
}
