/*
 * Binds the activity's views and click handlers and releases them again. The constructor finds
 * five required views by id in the given root view and stores them in the activity's fields. It
 * attaches RetryOrSearchClickListener with 0 to the retry button and with 1 to the search button,
 * keeping both buttons so unbind can detach them. unbind nulls the activity fields, removes the
 * listeners and can run only once.
 */
package com.calrelia.rc_toys.ui.productlist;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;

import app.productlist.listeners.RetryOrSearchClickListener;

public class ProductListActivity_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, and unbind uses that to detect a second call.
     */
    private ProductListActivity target;

    private View retryButtonView;
    private View retrySearchButtonView;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity.
     */
    public ProductListActivity_ViewBinding(ProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.act_rv_products, "field 'rvProduct'", RecyclerView.class);
        target.storeTitle = Utils.findRequiredViewAsType(source, R.id.act_stores_title, "field 'storeTitle'", TextView.class);
        target.rvStores = Utils.findRequiredViewAsType(source, R.id.act_rv_stores, "field 'rvStores'", RecyclerView.class);
        target.flipper = Utils.findRequiredViewAsType(source, R.id.retry_root, "field 'flipper'", ViewFlipper.class);
        // The button is kept in a field because unbind needs it to remove the listener.
        view = Utils.findRequiredView(source, R.id.retry_button, "method 'retry'");
        retryButtonView = view;
        view.setOnClickListener(new RetryOrSearchClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.retry_search_btn, "method 'search'");
        retrySearchButtonView = view;
        view.setOnClickListener(new RetryOrSearchClickListener(target, 1));
    }

    @Override
    public void unbind() {
        ProductListActivity target = this.target;
        // A second call fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvProduct = null;
        target.storeTitle = null;
        target.rvStores = null;
        target.flipper = null;

        // Removing the listeners stops the buttons from keeping the activity reachable after
        // unbinding.
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
        retrySearchButtonView.setOnClickListener(null);
        retrySearchButtonView = null;
    }
}
