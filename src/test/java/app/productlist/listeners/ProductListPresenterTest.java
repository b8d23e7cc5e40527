/*
 * Checks on a Robolectric-built results screen that each FilterObject criterion removes exactly
 * the products it should. applyFilter is called five times over one fixed list in
 * AppConfig.storeList, and each result is read back from the screen's adapter. The names are
 * sorted before comparing, so the adapter's order does not matter, and the source list is checked
 * to stay whole. The device is set offline before the screen is built.
 */
package app.productlist.listeners;

import static org.junit.Assert.assertEquals;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.data.model.FilterObject;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ProductListPresenterTest {

    @Test
    public void eachFilterCriterionDropsItsProducts() {
        Device.online(false);
        // setup() takes the activity through create, start and resume, so its presenter exists
        // before any filter is applied.
        ProductListActivity screen = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        ProductListPresenter presenter = (ProductListPresenter) screen.presenter;
        AppConfig.storeList = new ArrayList<>(Arrays.asList(
                product("cheap", "US $9.50", 4.5f, "30%", "AliExpress"),
                product("low rated", "$120.00", 3.9f, "10%", "Amz_new"),
                product("no discount", "US $60.00", 4.0f, "", "Ebay"),
                product("no price", " - ", 4.2f, "25%", "FlipKart"),
                product("grouped", "₹1,299", 4.8f, "20%", "Ebay")));

        // The true flag drops only low rated, at 3.9; no discount at exactly 4.0 stays, so 4.0
        // passes.
        presenter.applyFilter(new FilterObject(true, 0, 0, 0, null));
        assertEquals("[cheap, grouped, no discount, no price]", shown(screen));
        // A minimum of 60 drops cheap at 9.50 and no price, whose text holds no number. no
        // discount at 60.00 passes, so the bound is inclusive, and ₹1,299 reads as 1299 despite
        // the symbol and comma. Filters do not stack: low rated is back.
        presenter.applyFilter(new FilterObject(false, 60, 0, 0, null));
        assertEquals("[grouped, low rated, no discount]", shown(screen));
        // A maximum of 120 keeps low rated at exactly 120.00 and drops grouped at 1299. no price
        // stays here, although the minimum dropped it.
        presenter.applyFilter(new FilterObject(false, 0, 120, 0, null));
        assertEquals("[cheap, low rated, no discount, no price]", shown(screen));
        // A discount of 25 keeps 30% and exactly 25%, and drops 20%, 10% and the empty discount.
        presenter.applyFilter(new FilterObject(false, 0, 0, 25, null));
        assertEquals("[cheap, no price]", shown(screen));
        // The list removes both products whose store is the listed name in other letter case, so
        // listed stores are left out and matched ignoring case.
        presenter.applyFilter(new FilterObject(false, 0, 0, 0, Collections.singletonList("EBAY")));
        assertEquals("[cheap, low rated, no price]", shown(screen));
        // Each filter works on a copy: the search results stay whole.
        assertEquals(5, AppConfig.storeList.size());
    }

    /**
     * A TreeSet sorts the names for a stable string and collapses any duplicates.
     */
    private static String shown(ProductListActivity screen) {
        List<String> names = new ArrayList<>();
        for (Object row : screen.productAdapter.items) {
            names.add(((ProductAndStore) row).getProduct().getName());
        }
        return new TreeSet<>(names).toString();
    }

    /**
     * Only the fields the filters read are set, and prices come in the mixed text forms the filter
     * must parse.
     */
    private static Product product(String name, String price, float rating, String discount, String store) {
        Product product = new Product();
        product.setName(name);
        product.setPrice(price);
        product.setRating(rating);
        product.setDiscount(discount);
        product.setStore(store);
        return product;
    }
}
