/*
 * Debounced click listener for the product list screen: action type 0 calls retry() on the
 * activity, and any other value calls search().
 */
package app.productlist.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calrelia.rc_toys.ui.productlist.ProductListActivity;

public final class RetryOrSearchClickListener extends DebouncingOnClickListener {
    public final int actionType;
    public final ProductListActivity activity;

    public RetryOrSearchClickListener(ProductListActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The base class drops rapid repeat clicks before doClick is reached.
        switch (this.actionType) {
            case 0:
                activity.retry();
                return;
            default:
                activity.search();
                return;
        }
    }
}
