/*
 * Runs the DAO's search for query synchronously each time call runs. The delegate must be a
 * ProductDao, or the cast throws ClassCastException. mode is kept, but call ignores it.
 */
package queries;

import app.version.MultiplexedDelegate;

import com.calrelia.rc_toys.data.dao.ProductDao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Finds the products whose name or sub-category holds the query, through the product
 * repository's DAO. Mode 1 is the search of the results screen.
 */
public final class ProductSearchCallable implements Callable<List> {
    public final int mode;
    public final MultiplexedDelegate repository;
    /**
     * Passed to the DAO exactly as given, with no trimming or case change here.
     */
    public final String query;

    public ProductSearchCallable(int mode, MultiplexedDelegate repository, String query) {
        this.mode = mode;
        this.repository = repository;
        this.query = query;
    }

    @Override
    public List call() {
        return ((ProductDao) repository.delegate).getProductsBySearch(query);
    }
}
