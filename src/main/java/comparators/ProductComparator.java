/*
 * Sorts mixed list rows by one numeric key: compare casts both arguments to ProductAndStore, turns
 * each into a float and orders them with Float.compare.
 */
package comparators;

import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;

import java.util.Comparator;

/**
 * Orders list rows from low to high. Modes 4 and 5 compare the price (digits of the shown
 * price; " - " and unreadable prices count as 0), modes 6 and 7 the review rating. Rows
 * without a product (ads, stores, titles) come first.
 */
public final class ProductComparator implements Comparator<Object> {
    public final int mode;

    public ProductComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        // Any element that is not a ProductAndStore makes the cast throw ClassCastException.
        return Float.compare(valueOf((ProductAndStore) first), valueOf((ProductAndStore) second));
    }

    private float valueOf(ProductAndStore row) {
        Product product = row.getProduct();
        if (product == null) {
            return -1f;
        }
        // Every mode other than 6 or 7 compares the price.
        if (mode == 6 || mode == 7) {
            return product.getRating() != null ? product.getRating() : 0f;
        }
        try {
            // For example, "$1,299.50" becomes "1299.50", which gives 1299.5; a null price throws
            // inside the try and becomes 0.
            return Float.parseFloat(product.getPrice().replaceAll("[^\\d.-]", "").trim());
        } catch (Exception e) {
            return 0f;
        }
    }
}
