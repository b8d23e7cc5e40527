/*
 * Has a single method, so it can be supplied as a lambda.
 */
package callback;

/**
 * Receives the slot index of an ad load that AdLoadTask hands on (its kinds above 1).
 */
public interface AdCallback {
    void onCallback(int adIndex);
}
