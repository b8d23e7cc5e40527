/*
 * Reacts to the floating action button being hidden by showing it again at once, handing show a
 * BottomAppBarCallback that wraps this object so its onShown reaches the same bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    public final int index;

    public BottomAppBarFabCallback(BottomAppBar bottomAppBar, int index) {
        this.bottomAppBar = bottomAppBar;
        this.index = index;
    }

    @Override
    public final void onHidden(FloatingActionButton floatingActionButton) {
        int i = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
        // floatingActionButton.setTranslationX(getFabTranslationX(index)): private in Material 1.4.0.
        floatingActionButton.show(new BottomAppBarCallback(this));
    }
}
