/*
 * Declares the single teardown hook a screen calls on its presenter when it is destroyed.
 */
package contract;

/**
 * What a screen asks of its presenter when the screen goes away.
 */
public interface PresenterContract {
    void onDestroy();
}
