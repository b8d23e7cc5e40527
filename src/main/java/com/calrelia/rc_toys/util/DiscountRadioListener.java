/*
 * Keeps FilterBottomSheet.discount in step with the chosen discount radio button by reading the
 * number out of its label.
 */
package com.calrelia.rc_toys.util;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class DiscountRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final FilterBottomSheet owner;

    public DiscountRadioListener(FilterBottomSheet bottomSheet) {
        this.owner = bottomSheet;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FilterBottomSheet bottomSheet = this.owner;
        bottomSheet.getClass();
        RadioButton radio = radioGroup.findViewById(checkedId);
        if (radio.isChecked()) {
            // The percent sign is stripped before parsing, so "20%" gives discount 20; a label
            // that is not an integer once % is removed throws NumberFormatException.
            String text = radio.getText().toString().replace("%", "");
            bottomSheet.discount = Integer.valueOf(text);
        }
    }
}
