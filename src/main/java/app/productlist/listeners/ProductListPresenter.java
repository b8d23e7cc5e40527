/*
 * Presenter for the product list that filters AppConfig.storeList in memory and starts product
 * searches. applyFilter copies the shared list, drops products that fail any set criterion, and
 * shows the survivors in shuffled order, or switches to page 3 when none are left. searchProducts
 * clears the cached list and live state. It then runs a ProductSyncTask through
 * Single.fromCallable on an IO thread and delivers the outcome on the main thread.
 */
package app.productlist.listeners;

import android.content.Context;
import android.util.Log;

import repository.DataRepository;
import handlers.ActivityResultHandler;
import mvp.MvpView;
import base.BasePresenter;
import app.sync.ProductSyncTask;
import app.tasks.TaskCallable;

import com.calrelia.rc_toys.data.model.FilterObject;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.async.languages.global.ExtractResultAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ProductListPresenter extends BasePresenter {


    public DataRepository dataRepository;


    public ProductListPresenter(MvpView mvpView, Context context) {
        super(mvpView, context);
    }


    public final void applyFilter(FilterObject filterObject) {
        ProductListView view = (ProductListView) super.view;

        ((ProductListActivity) view).showPage(0);

        // Filtering edits this copy, so AppConfig.storeList itself keeps every product.
        ArrayList products = new ArrayList();
        if (AppConfig.storeList != null) {
            products.addAll(AppConfig.storeList);
        }
        Iterator it = products.iterator();
        while (it.hasNext()) {
            try {
                Product product = (Product) it.next();
                Float price = Float.valueOf(0.0f);
                // The price is read only when a price bound is set. A price of " - " counts as 0.
                // Otherwise everything except digits, '.' and '-' is stripped: "$1,299.50" gives
                // 1299.5, which is compared as 1299.
                if ((filterObject.getMinPrice() != 0 || filterObject.getMaxPrice() != 0) && !product.getPrice().equals(" - ")) {
                    price = Float.valueOf(Float.parseFloat(product.getPrice().replaceAll("[^\\d.-]", "").trim()));
                }
                // A product is dropped when any set criterion fails: a rating under 4 with
                // isRatingUpToFour, a price outside a non-zero minimum or maximum, or a missing
                // discount or one under the required percent ("15%" reads as 15). Another cause is
                // a store listed in the exclude list, compared upper-cased. A zero bound means no
                // limit.
                if (filterObject.isRatingUpToFour() && product.getRating() < 4.0f || filterObject.getMinPrice() != 0 && price.intValue() < filterObject.getMinPrice() || filterObject.getMaxPrice() != 0 && price.intValue() > filterObject.getMaxPrice() || filterObject.getDiscount() != 0 && (product.getDiscount().equals("") || (!product.getDiscount().equals("") && Integer.valueOf(product.getDiscount().replace("%", "")).intValue() < filterObject.getDiscount())) || filterObject.getExcludeStoreList() != null && filterObject.getExcludeStoreList().contains(String.valueOf(product.getStore()).toUpperCase(Locale.ROOT))) {
                    it.remove();
                }
            } catch (Exception e) {
                // A failed parse, such as a price with no digits, drops only that product and lets
                // the loop go on.
                it.remove();
                Log.i("myDebug", "Exception filter:" + e.getMessage());
            }
        }

        if (products.size() != 0) {
            // The order is randomized each time the filter runs.
            Collections.shuffle(products);
            ((ProductListActivity) view).onProductsLoaded(products);
        } else {
            ((ProductListActivity) view).showPage(3);
        }
    }


    public final void searchProducts(String productName) {
        // The cached results are cleared before the new search starts.
        AppConfig.storeList = null;
        if (AppConfig.liveState != null) AppConfig.liveState.setValue(null);

        ProductSyncTask productSyncTask = new ProductSyncTask(context, productName, AppConfig.getCommonCodeParam().getDriver(), new ActivityResultHandler(21, this));

        // The first ExtractResultAction (code 0) handles success and the second (code 1) handles
        // an error.
        Single.fromCallable(new TaskCallable(1, productSyncTask))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExtractResultAction(productSyncTask, 0),
                        new ExtractResultAction(productSyncTask, 1));
    }
}
