/*
 * Marker view interface for the product list, adding nothing to MvpView.
 */
package app.productlist.listeners;

import mvp.MvpView;

public interface ProductListView extends MvpView {
}
