package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabCallback extends android.support.v4.media.session.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int index;

    public BottomAppBarFabCallback(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.index = i;
    }

    @Override
    public final void r(FloatingActionButton floatingActionButton) {
        int i = BottomAppBar.D0;
        floatingActionButton.setTranslationX(bottomAppBar.E(index));
        floatingActionButton.m(new BottomAppBarCallback(this), true);
    }
}
