/*
 * Handles a pick in the product list's sort dialog. It matches the chosen label against four
 * string resources, sorts the SortState's items in place with the matching ProductComparator and
 * records sortType. It then copies the products list into new ProductAndStore rows and shows them
 * before dismissing the dialog. The rows are rebuilt from products, not from state.items.
 */
package com.calrelia.rc_toys.util;

import android.content.DialogInterface;
import android.util.Log;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import comparators.ProductComparator;
import sorting.SortState;

public final class SortOptionListener implements DialogInterface.OnClickListener {
    /**
     * Its items list is sorted in place, and its sortType is set to a value from 0 to 3.
     */
    public final SortState sortState;
    /**
     * Labels in dialog order; which indexes into this array, so it must be the same array the
     * dialog shows.
     */
    public final CharSequence[] sortLabels;
    public final ProductListActivity activity;
    /**
     * Rows of ProductAndStore with view type 0 for a product, 1 for a store or 2 for a store
     * title.
     */
    public final ArrayList products;

    public SortOptionListener(SortState state, CharSequence[] labels, ProductListActivity activity, ArrayList products) {
        this.sortState = state;
        this.sortLabels = labels;
        this.activity = activity;
        this.products = products;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SortState state = this.sortState;
        state.getClass();
        CharSequence option = this.sortLabels[which];
        ProductListActivity listActivity = this.activity;

        // The choice is matched by displayed text. A label equal to none of the four sorts nothing
        // and keeps sortType, but the list is still rebuilt and shown.
        String ascendingPrice = listActivity.getString(R.string.price_low_to_high);
        String descendingPrice = listActivity.getString(R.string.price_high_to_low);
        String ascendingPercentage = listActivity.getString(R.string.review_low_to_high);
        String descendingPercentage = listActivity.getString(R.string.review_high_to_low);

        if (option.equals(ascendingPrice)) {
            try {
                ArrayList items = state.items;
                if (items != null) {
                    Collections.sort(items, new ProductComparator(4));
                }
                // sortType is set even when items is null and nothing was sorted; 0 to 3 follow
                // the four options in order: price low-high, price high-low, review low-high,
                // review high-low.
                state.sortType = 0;
            } catch (Exception e) {
                Log.i("myDebug", "Exception: sortAscendingPrice");
            }
        } else if (option.equals(descendingPrice)) {
            try {
                ArrayList items = state.items;
                if (items != null) {
                    // reverseOrder inverts whatever order comparator 5 gives.
                    Collections.sort(items, Collections.reverseOrder(new ProductComparator(5)));
                }
                state.sortType = 1;
            } catch (Exception e) {
                Log.i("myDebug", "Exception: sortDescendingPrice");
            }
        } else if (option.equals(ascendingPercentage)) {
            try {
                ArrayList items = state.items;
                if (items != null) {
                    Collections.sort(items, new ProductComparator(7));
                }
                state.sortType = 2;
            } catch (Exception e) {
                Log.i("myDebug", "Exception: sortAscendingPercentage");
            }

        } else if (option.equals(descendingPercentage)) {
            try {
                ArrayList items = state.items;
                if (items != null) {
                    Collections.sort(items, Collections.reverseOrder(new ProductComparator(6)));
                }
                state.sortType = 3;
            } catch (Exception e) {
                Log.i("myDebug", "Exception: sortDescendingPercentage");
            }
        }

        // Each row is copied into a new ProductAndStore of the same view type; a row whose type is
        // not 0, 1 or 2 is dropped.
        ArrayList list = new ArrayList();
        Iterator iterator = this.products.iterator();
        while (iterator.hasNext()) {
            ProductAndStore item = (ProductAndStore) iterator.next();
            if (item.getViewType() == 0) {
                list.add(new ProductAndStore(0, item.getProduct()));
            }
            if (item.getViewType() == 2) {
                list.add(new ProductAndStore(2, item.getStoreTitle()));
            }
            if (item.getViewType() == 1) {
                list.add(new ProductAndStore(1, item.getStore()));
            }
        }
        listActivity.showProducts(listActivity, list);
        // The dialog closes only after the new list has been handed to showProducts.
        dialogInterface.dismiss();
    }
}
