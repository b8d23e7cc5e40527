/*
 * Binding for the store-list holder, which keeps no view fields. The constructor only checks that
 * the source has a MaterialCardView with id cvStore, failing otherwise, and then records the
 * holder. unbind clears that record and throws if called twice.
 */
package com.calrelia.rc_toys.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;
import com.google.android.material.card.MaterialCardView;

public class StoreListAdapter$CustomerViewHolder_ViewBinding implements Unbinder {

    private StoreListAdapter$CustomerViewHolder target;

    public StoreListAdapter$CustomerViewHolder_ViewBinding(StoreListAdapter$CustomerViewHolder target, View source) {
        Utils.findRequiredViewAsType(source, R.id.cvStore, "field 'cvStore'", MaterialCardView.class);
        this.target = target;
    }


    @Override
    public void unbind() {
        final StoreListAdapter$CustomerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    }
}
