/*
 * Shows the product filter as a bottom sheet dialog and keeps the form's state in public fields
 * that its listeners write. setupDialog inflates the form and prefills it from AppConfig.filter
 * when one exists. It then wires the discount, store, apply and cancel listeners, adds
 * sheetCallback to the sheet's behavior, and sets the peek height after the first layout.
 */
package com.calrelia.rc_toys.util;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.FilterObject;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.click.ClickActionListener;
import app.productlist.listeners.ProductListPresenter;

public final class FilterBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set from the rating switch only when apply is pressed.
     */
    public boolean ratingUpToFour;
    /**
     * setupDialog puts the saved prices only into the text fields; minPrice and maxPrice get them
     * back only when apply parses that text, and otherwise stay 0.
     */
    public int minPrice;
    public int maxPrice;
    /**
     * Set by DiscountRadioListener, or by setupDialog from the saved filter; it stays 0 when no
     * button matches.
     */
    public int discount;

    /**
     * Set only from AppConfig.filter.getExcludeStoreList(); StoreCheckListener then adds names to
     * and removes names from whatever list that call returned.
     */
    public List excludedStores;
    public FilterObject filter;

    /**
     * Receives applyFilter; it is not assigned here, so the owner must set it before apply is
     * pressed.
     */
    public ProductListPresenter presenter;
    /**
     * Not assigned here; setupDialog adds whatever it holds to the sheet's behavior.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback;

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(requireContext(), R.layout.bottom_sheet, null);

        Switch ratingSwitch = view.findViewById(R.id.rate_number);
        EditText minPriceText = view.findViewById(R.id.min_price);
        EditText maxPriceText = view.findViewById(R.id.max_price);
        RadioGroup discountGroup = view.findViewById(R.id.radio_group);

        CheckBox amazonCheck = view.findViewById(R.id.checkbox_amazon);
        CheckBox ebayCheck = view.findViewById(R.id.checkbox_ebay);
        CheckBox aliexpressCheck = view.findViewById(R.id.checkbox_aliexpress);
        CheckBox banggoodCheck = view.findViewById(R.id.checkbox_banggood);
        CheckBox gearbestCheck = view.findViewById(R.id.checkbox_gearbest);

        Button applyButton = view.findViewById(R.id.apply_filter);
        Button cancelButton = view.findViewById(R.id.cancel_filter);

        // With no saved filter, every control keeps its layout default and excludedStores stays
        // unassigned.
        FilterObject currentFilter = AppConfig.filter;

        if (currentFilter != null) {
            ratingSwitch.setChecked(currentFilter.isRatingUpToFour());
            // A saved price of 0 shows as an empty field, not as "0".
            minPriceText.setText(AppConfig.filter.getMinPrice() == 0 ? "" : String.valueOf(AppConfig.filter.getMinPrice()));
            maxPriceText.setText(AppConfig.filter.getMaxPrice() == 0 ? "" : String.valueOf(AppConfig.filter.getMaxPrice()));

            int discountValue = AppConfig.filter.getDiscount();
            // Only 10 to 50 in steps of 10 map to a button: child i stands for discount (i+1)*10,
            // so 30 checks child 2. Any other value checks nothing and leaves discount at 0.
            if (discountValue == 10) {
                RadioButton radioButton = ((RadioButton) discountGroup.getChildAt(0));
                radioButton.setChecked(true);
                // The change listener is attached only later, so checking the button does not set
                // discount; this line does.
                discount = 10;
            } else if (discountValue == 20) {
                RadioButton radioButton = ((RadioButton) discountGroup.getChildAt(1));
                radioButton.setChecked(true);
                discount = 20;
            } else if (discountValue == 30) {
                RadioButton radioButton = ((RadioButton) discountGroup.getChildAt(2));
                radioButton.setChecked(true);
                discount = 30;
            } else if (discountValue == 40) {
                RadioButton radioButton = ((RadioButton) discountGroup.getChildAt(3));
                radioButton.setChecked(true);
                discount = 40;
            } else if (discountValue == 50) {
                RadioButton radioButton = ((RadioButton) discountGroup.getChildAt(4));
                radioButton.setChecked(true);
                discount = 50;
            }

            // A box is ticked when its store is absent from the excluded list, so an empty list
            // ticks all five.
            amazonCheck.setChecked(!AppConfig.filter.getExcludeStoreList().contains("AMAZON"));
            ebayCheck.setChecked(!AppConfig.filter.getExcludeStoreList().contains("EBAY"));
            aliexpressCheck.setChecked(!AppConfig.filter.getExcludeStoreList().contains("ALIEXPRESS"));
            banggoodCheck.setChecked(!AppConfig.filter.getExcludeStoreList().contains("BANGGOOD"));
            gearbestCheck.setChecked(!AppConfig.filter.getExcludeStoreList().contains("GEARBEST"));
            excludedStores = AppConfig.filter.getExcludeStoreList();
        }

        // Listeners are attached only after prefilling, so the setChecked calls above neither fire
        // them nor edit excludedStores.
        discountGroup.setOnCheckedChangeListener(new DiscountRadioListener(this));
        // Each box carries the exact store name that goes into or out of excludedStores, and it
        // must match the name tested during prefill.
        amazonCheck.setOnCheckedChangeListener(new StoreCheckListener(this, "AMAZON"));
        ebayCheck.setOnCheckedChangeListener(new StoreCheckListener(this, "EBAY"));
        aliexpressCheck.setOnCheckedChangeListener(new StoreCheckListener(this, "ALIEXPRESS"));
        banggoodCheck.setOnCheckedChangeListener(new StoreCheckListener(this, "BANGGOOD"));
        gearbestCheck.setOnCheckedChangeListener(new StoreCheckListener(this, "GEARBEST"));

        applyButton.setOnClickListener(new ApplyFilterClickListener(this, ratingSwitch, minPriceText, maxPriceText, dialog));
        cancelButton.setOnClickListener(new ClickActionListener(4, this, dialog));

        // The view has to be in the dialog before its parent, the sheet container, can be looked
        // up below.
        dialog.setContentView(view);

        // The cast assumes the parent sits in a CoordinatorLayout, whose layout params carry the
        // sheet's behavior.
        ViewGroup.LayoutParams layoutParams = ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior sheetBehavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();

        // Only a BottomSheetBehavior gets the callback; a null or other behavior skips this step.
        if (sheetBehavior != null && (sheetBehavior instanceof BottomSheetBehavior)) {
            BottomSheetBehavior behavior = (BottomSheetBehavior) sheetBehavior;
            // The behavior keeps the callback from being registered twice.
            behavior.addBottomSheetCallback(sheetCallback);
        }

        // Peek height needs the measured height, which exists only after layout, so a one-shot
        // global layout listener sets it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetHeightListener(view, sheetBehavior));
    }
}
