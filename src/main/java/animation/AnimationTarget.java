/*
 * Declares the single per-frame callback that an animation listener invokes.
 */
package animation;

/**
 * What an {@link AnimationUpdateListener} drives: each frame hands it the animated value and the
 * listener's fixed factor.
 */
public interface AnimationTarget {
    void update(float value, float factor);
}
