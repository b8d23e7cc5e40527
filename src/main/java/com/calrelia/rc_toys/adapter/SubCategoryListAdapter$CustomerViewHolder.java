/*
 * Abstract row holder for sub-category lists, with no fields or behaviour of its own.
 */
package com.calrelia.rc_toys.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SubCategoryListAdapter$CustomerViewHolder extends RecyclerView.ViewHolder {
    protected SubCategoryListAdapter$CustomerViewHolder() {
        super(null);

    }
}
