/*
 * Passes each animation frame's current value to a target, together with a fixed factor given at
 * construction.
 */
package animation;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationTarget target;

    public final float factor;

    public AnimationUpdateListener(AnimationTarget target, float factor) {
        this.target = target;
        this.factor = factor;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Float values; any other value type throws
        // ClassCastException.
        this.target.update(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.factor);
    }
}
