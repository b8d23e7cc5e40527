/*
 * Fetches the favourite products synchronously from the ProductDao held by a MultiplexedDelegate.
 * call blocks on the database, so it belongs on a background executor. mode is stored but call
 * never reads it.
 */
package queries;

import app.version.MultiplexedDelegate;

import com.calrelia.rc_toys.data.dao.ProductDao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the saved favourites as a plain list through the product repository's DAO. Mode 1 is
 * the refresh of the results screen.
 */
public final class ProductLoadCallable implements Callable<List> {
    public final MultiplexedDelegate repository;
    public final int mode;

    public ProductLoadCallable(MultiplexedDelegate repository, int mode) {
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public List call() {
        return ((ProductDao) repository.delegate).getFavoriteProductList();
    }
}
