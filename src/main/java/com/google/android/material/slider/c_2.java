package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import java.util.Iterator;

import overlay.ViewOverlayWrapper;
import tooltip.LabelDrawable;
import util.ViewHierarchy;

/**
 * When the label animation ends, every label in A is taken off the overlay of the slider's content
 * view.
 */
public final class c_2 extends AnimatorListenerAdapter {
    public final BaseSlider a;

    public c_2(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BaseSlider baseSlider = this.a;
        Iterator it = baseSlider.A.iterator();
        while (it.hasNext()) {
            LabelDrawable label = (LabelDrawable) it.next();
            // The content view is looked up again for each label.
            ViewGroup contentView = ViewHierarchy.getContentView(baseSlider);
            ViewOverlayWrapper wrapper = contentView == null ? null : new ViewOverlayWrapper(contentView);
            ((ViewOverlay) wrapper.overlay).remove(label);
        }
    }
}
