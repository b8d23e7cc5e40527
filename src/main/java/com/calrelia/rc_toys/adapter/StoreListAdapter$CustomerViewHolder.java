package com.calrelia.rc_toys.adapter;

import recycler.RecyclerViewHolder;

public abstract class StoreListAdapter$CustomerViewHolder extends RecyclerViewHolder {
    /**
     * Abstract with a null item view; only subclasses can be created.
     */
    protected StoreListAdapter$CustomerViewHolder() {
        super(null);

    }
}
