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

    public BottomAppBarAnimatorListener(BottomAppBar bar, int mode) {
        this.mode = mode;
        bottomAppBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        final BottomAppBar bottomAppBar = this.bottomAppBar;
        switch (mode) {
            case 1: {
                int i = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
                bottomAppBar.getClass();
                // modeAnimator = null: private in Material 1.4.0.
                return;
            }
            case 2: {
                int i = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
                bottomAppBar.getClass();
                // menuAnimatingWithFabAlignmentMode = false: private in Material 1.4.0.
                // menuAnimator = null: private in Material 1.4.0.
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
                // Mode 0 skips the menu animation while one runs with the FAB's alignment mode.
                // Mode 2 clears that flag again when its animation ends.
                // if (!menuAnimatingWithFabAlignmentMode) {
                //     maybeAnimateMenuView(getFabAlignmentMode(), fabAttached): private in Material 1.4.0.
                // }
                break;
            case 1: {
                int i = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
                bottomAppBar.getClass();
                break;
            }
            case 2: {
                int i = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
                bottomAppBar.getClass();
                break;
            }
            default:
                // The start event goes to the FAB animation listener before the FAB is moved. The
                // dependent FAB can be missing, so the translation is guarded.
                // fabAnimationListener.onAnimationStart(animator);
                // FloatingActionButton button = findDependentFab();
                // if (button != null) {
                //     button.setTranslationX(getFabTranslationX()): all package-private or private in Material 1.4.0.
                // }
                break;
        }
    }
}
