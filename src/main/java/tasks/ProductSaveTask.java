/*
 * Writes a product list through the ProductDao behind a MultiplexedDelegate when run. The write
 * happens on whichever thread runs the task, so it needs a background executor. mode is stored
 * only.
 */
package tasks;

import app.version.MultiplexedDelegate;

import com.calrelia.rc_toys.data.dao.ProductDao;

import java.util.List;

/**
 * Saves a list of products through the product repository's DAO (insert or replace). Mode 8 is
 * the catalogue refresh of the results screen.
 */
public final class ProductSaveTask implements Runnable {
    public final int mode;
    public final MultiplexedDelegate repository;
    public final List products;

    public ProductSaveTask(int mode, MultiplexedDelegate repository, List products) {
        this.mode = mode;
        this.repository = repository;
        this.products = products;
    }

    @Override
    public void run() {
        ((ProductDao) repository.delegate).insertAll(products);
    }
}
