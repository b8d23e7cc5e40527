/*
 * Closes the dialog whichever button was pressed; showCurrencyDialog uses it for its cancel
 * button.
 */
package com.calrelia.rc_toys.util;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
