/*
 * Commits the filter form when apply is pressed. It copies the rating switch and the price fields
 * into FilterBottomSheet's fields, then builds a FilterObject from them plus the discount and
 * excluded stores kept by the other listeners. It hands that object to the presenter, saves it in
 * AppConfig.filter and closes the dialog.
 */
package com.calrelia.rc_toys.util;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.calrelia.rc_toys.data.model.FilterObject;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final FilterBottomSheet owner;
    public final Switch ratingSwitch;
    public final EditText minPriceText;
    public final EditText maxPriceText;
    public final Dialog dialog;

    public ApplyFilterClickListener(FilterBottomSheet owner, Switch ratingSwitch, EditText minPriceText, EditText maxPriceText, Dialog dialog) {
        this.owner = owner;
        this.ratingSwitch = ratingSwitch;
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FilterBottomSheet sheet = this.owner;
        sheet.getClass();
        sheet.ratingUpToFour = this.ratingSwitch.isChecked();
        EditText minText = this.minPriceText;
        // An empty field, or text that is no int (too large, or not digits), leaves minPrice as
        // it was; the same holds for maxPrice.
        if (!minText.getText().toString().equals("")) {
            try {
                sheet.minPrice = Integer.valueOf(minText.getText().toString());
            } catch (NumberFormatException e) {
            }
        }
        EditText maxText = this.maxPriceText;
        if (!maxText.getText().toString().equals("")) {
            try {
                sheet.maxPrice = Integer.valueOf(maxText.getText().toString());
            } catch (NumberFormatException e) {
            }
        }
        // discount and excludedStores come from DiscountRadioListener and StoreCheckListener, or
        // from the values setupDialog prefilled from the saved filter; a discount never chosen
        // stays 0.
        FilterObject filter = new FilterObject(sheet.ratingUpToFour, sheet.minPrice, sheet.maxPrice, sheet.discount, sheet.excludedStores);
        sheet.filter = filter;
        sheet.presenter.applyFilter(filter);
        // setupDialog reads AppConfig.filter to prefill the sheet the next time it opens.
        AppConfig.filter = sheet.filter;
        this.dialog.dismiss();
    }
}
