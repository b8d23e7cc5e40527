/*
 * Abstract row holder for store lists, with no fields or behaviour of its own.
 */
package com.calrelia.rc_toys.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StoreListAdapter$CustomerViewHolder extends RecyclerView.ViewHolder {
    protected StoreListAdapter$CustomerViewHolder() {
        super(null);

    }
}
