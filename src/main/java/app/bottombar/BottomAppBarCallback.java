package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Holds the FAB callback so that s() reaches the same bar through it.
 */
public final class BottomAppBarCallback extends android.support.v4.media.session.a_2 {
    public final BottomAppBarFabCallback fabCallback;

    public BottomAppBarCallback(BottomAppBarFabCallback fabCallback) {
        this.fabCallback = fabCallback;
    }

    @Override
    public final void s() {
        // getClass() dereferences the bar, so a null bar fails here with NullPointerException.
        final BottomAppBar bottomAppBar = fabCallback.bottomAppBar;
        final int i = BottomAppBar.D0;
        bottomAppBar.getClass();
    }
}
