package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * One listener serves several BottomAppBar animations. Mode selects the branch, and any mode other
 * than 0, 1 or 2 runs the default branches.
 */
public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bar, int i) {
        mode = i;
        bottomAppBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        final BottomAppBar bottomAppBar = this.bottomAppBar;
        switch (mode) {
            case 1: {
                int i = BottomAppBar.D0;
                bottomAppBar.getClass();
                bottomAppBar.n0 = null;
                return;
            }
            case 2: {
                int i = BottomAppBar.D0;
                bottomAppBar.getClass();
                bottomAppBar.v0 = false;
                bottomAppBar.o0 = null;
                return;
            }
            default:
                // Mode 0 and any unknown mode end here, and the adapter's end handler does
                // nothing.
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        final BottomAppBar bottomAppBar = this.bottomAppBar;
        switch (mode) {
            case 0:
                // Mode 0 skips the F call while v0 is set. Mode 2 clears v0 again when its
                // animation ends.
                if (!bottomAppBar.v0) {
                    bottomAppBar.F(bottomAppBar.p0, bottomAppBar.w0);
                }
                break;
            case 1: {
                int i = BottomAppBar.D0;
                bottomAppBar.getClass();
                break;
            }
            case 2: {
                int i = BottomAppBar.D0;
                bottomAppBar.getClass();
                break;
            }
            default:
                // The start event goes to B0 before the FAB is moved. B() can return null, so the
                // translation is guarded.
                bottomAppBar.B0.onAnimationStart(animator);
                FloatingActionButton button = bottomAppBar.B();
                if (button != null) {
                    button.setTranslationX(BottomAppBar.w(bottomAppBar));
                }
                break;
        }
    }
}
