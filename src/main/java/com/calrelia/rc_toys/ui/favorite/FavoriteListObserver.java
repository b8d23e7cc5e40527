/*
 * Reacts to each new favorite-products list by choosing the activity's flipper page and, when
 * there is something to show, rebuilding the list. It writes straight into FavoriteListActivity's
 * bound views and reads its view model, so it must only run after the bindings exist.
 */
package com.calrelia.rc_toys.ui.favorite;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calrelia.rc_toys.adapter.FavoriteProductListAdapter;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.util.AppConfig;

import java.util.List;

public final class FavoriteListObserver implements Observer {
    public final FavoriteListActivity activity;

    public FavoriteListObserver(FavoriteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw Observer hands over an Object, so the list type is taken on trust from the
        // LiveData it is attached to.
        List<Product> favoriteProductList = (List<Product>) value;
        final FavoriteListActivity owner = activity;

        // A null list is treated like an empty one and shows page 2.
        if (favoriteProductList != null) {
            // The list is shown only in production mode; with three favorites but productionMode
            // false, page 2 is still shown.
            if (favoriteProductList.size() > 0 && AppConfig.productionMode) {
                owner.flipper.setDisplayedChild(1);
                owner.rvFavorite.setHasFixedSize(true);
                // A span count of 1 gives a single-column list, and a new layout manager and
                // adapter are built on every emission.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(owner, 1);
                owner.rvFavorite.setLayoutManager(gridLayoutManager);
                FavoriteProductListAdapter adapter = new FavoriteProductListAdapter(
                        activity, favoriteProductList, activity.viewModel);
                owner.rvFavorite.setAdapter(adapter);

            } else {
                owner.flipper.setDisplayedChild(2);
            }
        } else {
            owner.flipper.setDisplayedChild(2);
        }
    }
}
