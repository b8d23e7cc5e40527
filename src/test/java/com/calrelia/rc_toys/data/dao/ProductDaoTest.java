/*
 * Checks ProductDao's search, favourites ordering and deletion, and replacement of rows sharing a
 * product URL, against a Room database opened before and closed after each test. Every DAO call
 * goes through onDatabaseThread, which hands it to AppDatabase's executor and blocks for the
 * result, so steps run in order. The LiveData check also polls the main looper through awaitSize
 * until Room delivers. The exact-row assertions rely on the database starting empty in each test.
 */
package com.calrelia.rc_toys.data.dao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.model.Product;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDaoTest {

    private AppDatabase database;
    private ProductDao dao;

    @Before
    public void openDatabase() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "room_rc_toys_db_3").build();
        dao = database.productDao();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void searchMatchesNameOrSubCategory() throws Exception {
        onDatabaseThread(() -> {
            dao.insertAll(Arrays.asList(product("Red racing car", "Cars", "u1", 0),
                    product("Blue boat", "Boats", "u2", 0), product("Drone X", "Racing drones", "u3", 0)));
            return null;
        });

        // "racing" should match "Red racing car" by name and "Drone X" through its sub-category
        // "Racing drones" whatever the case, but not "Blue boat"; comparing as sets leaves the
        // result order free.
        List<Product> found = onDatabaseThread(() -> dao.getProductsBySearch("racing"));

        assertEquals(new HashSet<>(Arrays.asList("Red racing car", "Drone X")), new HashSet<>(names(found)));
    }

    @Test
    public void favouritesComeNewestFirstAndGoWhenDeleted() throws Exception {
        onDatabaseThread(() -> {
            dao.insertFavoriteProduct(product("Older", "Cars", "u1", 1));
            dao.insertFavoriteProduct(product("Newer", "Cars", "u2", 1));
            dao.insertAll(Arrays.asList(product("Not saved", "Cars", "u3", 0)));
            return null;
        });
        List<Product> favourites = onDatabaseThread(dao::getFavoriteProductList);
        // "Newer", inserted second, must come first, and "Not saved" (isFavorite 0) must not
        // appear at all.
        assertEquals(Arrays.asList("Newer", "Older"), names(favourites));
        // The saved-products screen observes this LiveData: the delete must reach it.
        LiveData<List<Product>> observed = dao.getFavoriteProducts();
        // The no-op observer makes the LiveData active so Room runs its query; without one
        // getValue stays null.
        observed.observeForever(products -> { });
        awaitSize(observed, 2);

        onDatabaseThread(() -> {
            // favourites.get(0) is "Newer", so only "Older" should remain in both the direct query
            // and the observed LiveData.
            dao.deleteFavoriteProduct(favourites.get(0));
            return null;
        });

        assertEquals(Arrays.asList("Older"), names(onDatabaseThread(dao::getFavoriteProductList)));
        // Room's invalidation reaches the LiveData asynchronously, so the value is awaited before
        // it is read.
        awaitSize(observed, 1);
        assertEquals(Arrays.asList("Older"), names(observed.getValue()));
    }

    @Test
    public void aSecondRowWithTheSameProductUrlReplacesTheFirst() throws Exception {
        onDatabaseThread(() -> {
            dao.insertAll(Arrays.asList(product("First", "Cars", "same", 0)));
            dao.insertAll(Arrays.asList(product("Second", "Cars", "same", 0)));
            return null;
        });

        // Both inserts use productUrl "same"; the test expects the later row to win, leaving only
        // "Second".
        assertEquals(Arrays.asList("Second"), names(onDatabaseThread(dao::getProducts)));
    }

    /** Room refuses queries on the main thread; the app runs them on AppDatabase's executor. */
    private static <T> T onDatabaseThread(Callable<T> call) throws Exception {
        // get() rethrows a failure inside the call wrapped in ExecutionException, so a DAO error
        // fails the test instead of passing silently.
        return AppDatabase.databaseExecutor.submit(call).get();
    }

    private static void awaitSize(LiveData<List<Product>> live, int size) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep followed by running main-looper tasks, about 5 s; on
        // timeout it returns without failing, leaving the verdict to the caller's next assertion.
        for (int i = 0; i < 500 && (live.getValue() == null || live.getValue().size() != size); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sets only the fields these tests read or match on; productUrl is what the replacement test
     * varies.
     */
    private static Product product(String name, String subCategory, String productUrl, int isFavorite) {
        Product product = new Product();
        product.setName(name);
        product.setSubCategory(subCategory);
        product.setProductUrl(productUrl);
        product.setIsFavorite(isFavorite);
        return product;
    }

    private static List<String> names(List<Product> products) {
        return products.stream().map(Product::getName).collect(Collectors.toList());
    }
}
