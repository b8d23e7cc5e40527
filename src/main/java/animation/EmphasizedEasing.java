/*
 * Easing curve that ignores its value argument and returns Interpolation.lerp between 0.4 and 1.0
 * at the given fraction.
 */
package animation;

import mathutil.Interpolation;

public final class EmphasizedEasing extends motion.EasingCurve {
    @Override // motion.EasingCurve
    public final float interpolate(float fraction, float value) {
        return Interpolation.lerp(0.4f, 1.0f, fraction);
    }

    public EmphasizedEasing(int kind) {
        super(kind);
    }
}
