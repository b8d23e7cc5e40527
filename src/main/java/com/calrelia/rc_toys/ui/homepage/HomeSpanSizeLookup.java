/*
 * Returns grid span sizes from the item view type. Kind 0 reads types from the home page product
 * adapter, and any other kind reads them from the product list adapter; owner must be of the
 * matching activity type.
 */
package com.calrelia.rc_toys.ui.homepage;

import com.calrelia.rc_toys.ui.productlist.ProductListActivity;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final BaseActivity owner;

    public HomeSpanSizeLookup(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                int itemViewType = ((HomePageActivity) this.owner).productAdapter.getItemViewType(position);
                // Type 0 takes 1 span, type 3 takes 2 and any other type returns -1. For example,
                // types [0, 0, 3] give spans 1, 1 and 2.
                return itemViewType != 0 ? itemViewType != 3 ? -1 : 2 : 1;
            default:
                int listItemViewType = ((ProductListActivity) this.owner).productAdapter.getItemViewType(position);
                // In the product list, types 1, 2 and 3 take 2 spans, type 0 takes 1 and any other
                // type returns -1.
                return listItemViewType != 0 ? listItemViewType != 1 && listItemViewType != 2 && listItemViewType != 3 ? -1 : 2 : 1;
        }
    }
}
