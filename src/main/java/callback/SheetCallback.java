/*
 * Ties a bottom sheet's behavior to its dialog fragment so that hiding the sheet also removes the
 * dialog; mode is stored but not read here.
 */
package callback;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a bottom sheet's drag: once the sheet is swiped away (hidden), its dialog fragment is
 * dismissed. Mode 1 is the filter sheet of the results screen.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DialogFragment sheet;
    public final int mode;

    public SheetCallback(DialogFragment sheet, int mode) {
        this.sheet = sheet;
        this.mode = mode;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Other states such as collapsed or dragging are ignored, and onSlide does nothing, so
        // partial drags never dismiss.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
