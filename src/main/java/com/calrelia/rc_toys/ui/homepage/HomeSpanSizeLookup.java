package com.calrelia.rc_toys.ui.homepage;

import com.calrelia.rc_toys.ui.productlist.ProductListActivity;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final BaseActivity owner;

    public HomeSpanSizeLookup(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    /**
     * Home (kind 0): view type 0 takes 1 span and type 3 takes 2. Product list: type 0 takes 1,
     * types 1 to 3 take 2. Any other type returns -1.
     */
    @Override
    public final int getSpanSize(int i) {
        switch (this.kind) {
            case 0:
                int itemViewType = ((HomePageActivity) this.owner).productAdapter.getItemViewType(i);
                return itemViewType != 0 ? itemViewType != 3 ? -1 : 2 : 1;
            default:
                int itemViewType2 = ((ProductListActivity) this.owner).productAdapter.getItemViewType(i);
                return itemViewType2 != 0 ? itemViewType2 != 1 && itemViewType2 != 2 && itemViewType2 != 3 ? -1 : 2 : 1;
        }
    }
}
