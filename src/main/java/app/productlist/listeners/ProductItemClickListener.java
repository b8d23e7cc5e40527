/*
 * Puts the tapped row's text into the activity's search view and submits it, so choosing a row
 * runs a search.
 */
package app.productlist.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.calrelia.rc_toys.ui.productlist.ProductListActivity;

public final class ProductItemClickListener implements AdapterView.OnItemClickListener {
    public final ProductListActivity activity;

    public ProductItemClickListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The row view must be a TextView, and the true flag submits the query at once.
        activity.searchView.setQuery(((TextView) view).getText(), true);
    }
}
