/*
 * Accepts a click and does nothing with it.
 */
package com.calrelia.rc_toys.util;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
