/*
 * Static linear interpolation helper. Fractions outside 0 to 1 extrapolate, for example lerp(0,
 * 10, 1.5) is 15.
 */
package mathutil;

public final class Interpolation {
    private Interpolation() {
    }

    /**
     * The value at fraction between start (0) and end (1): lerp(0.4, 1, 0.5) is 0.7.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
