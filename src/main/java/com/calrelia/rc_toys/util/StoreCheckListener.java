/*
 * Keeps FilterBottomSheet.excludedStores in step with one store's check box: unticking adds the
 * store name and ticking removes it.
 */
package com.calrelia.rc_toys.util;

import android.widget.CompoundButton;

public final class StoreCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterBottomSheet owner;
    public final String storeName;

    public StoreCheckListener(FilterBottomSheet bottomSheet, String storeName) {
        this.owner = bottomSheet;
        this.storeName = storeName;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        FilterBottomSheet bottomSheet = this.owner;
        String store = this.storeName;
        // add does not check for duplicates, and remove takes out only the first match, so the
        // list mirrors the box only while ticks and unticks alternate.
        if (!checked) {
            bottomSheet.excludedStores.add(store);
        } else {
            bottomSheet.excludedStores.remove(store);
        }
    }
}
