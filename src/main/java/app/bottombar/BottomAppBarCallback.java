/*
 * Handles the floating action button's shown event for the bar held by a BottomAppBarFabCallback,
 * which builds this callback around itself when the button is hidden; onShown only reads that bar
 * and the centre alignment constant.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the FAB callback so that onShown reaches the same bar through it.
 */
public final class BottomAppBarCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBarFabCallback fabCallback;

    public BottomAppBarCallback(BottomAppBarFabCallback fabCallback) {
        this.fabCallback = fabCallback;
    }

    @Override
    public final void onShown(FloatingActionButton floatingActionButton) {
        final BottomAppBar bottomAppBar = fabCallback.bottomAppBar;
        final int i = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
        // getClass() throws NullPointerException when the stored bar is null, so a missing bar
        // fails here.
        bottomAppBar.getClass();
    }
}
