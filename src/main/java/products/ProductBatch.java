package products;

import com.calrelia.rc_toys.data.model.Product;

import java.util.ArrayList;

/**
 * Products waiting to be saved with a fetched catalogue (ProductSyncTask's pending products).
 */
public final class ProductBatch extends ArrayList<Product> {
}
