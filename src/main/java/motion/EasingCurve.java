/*
 * Abstract base of easing curves: each subclass supplies interpolate, and kind is fixed at
 * construction for callers to read.
 */
package motion;

/**
 * An easing curve: maps the fraction of an animation to the fraction of its change. Built with the
 * kind its subclass is given.
 */
public abstract class EasingCurve {
    public final int kind;

    public EasingCurve(int kind) {
        this.kind = kind;
    }

    public abstract float interpolate(float fraction, float value);
}
