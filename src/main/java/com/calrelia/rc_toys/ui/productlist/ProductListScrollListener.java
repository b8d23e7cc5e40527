package com.calrelia.rc_toys.ui.productlist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Saves the layout state whenever scrolling changes state, so showProducts can reapply it after
 * swapping adapters.
 */
public final class ProductListScrollListener extends RecyclerView.OnScrollListener {
    public final ProductListActivity activity;

    // remember the list position so it can be restored when the adapter is replaced
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        this.activity.listState = this.activity.rvProduct.getLayoutManager().onSaveInstanceState();
    }

    public ProductListScrollListener(ProductListActivity activity) {
        this.activity = activity;
    }
}
