/*
 * Drives ProductSyncTask searches through TaskCallable and checks the refresh rule by rewriting
 * last_db_update_time before each search. A one-day-old stamp on an empty database refreshes, a
 * stamp four and a half days old does not, and one exactly five days old does. A favourite saved
 * in between must survive that refresh. Each search runs on its own executor thread, and the main
 * looper is then idled so posted results arrive.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.sync.ProductSyncTask;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.dao.ProductDao;
import com.calrelia.rc_toys.data.model.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Executors;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {

    /**
     * Milliseconds in a day: 24 * 60 * 60 * 1000 is 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void refreshesWhenEmptyOrFiveDaysOldAndKeepsFavourites() throws Exception {
        // The server and the network are set up before any search, since a refresh fetches the
        // catalogue.
        StandInServer.start();
        Device.online(true);
        // A fresh install: the static database is made anew in this test's data folder.
        AppDatabase.instance = null;
        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);

        long lastUpdate = System.currentTimeMillis() - DAY;
        prefs.edit().putLong("last_db_update_time", lastUpdate).commit();
        // The database starts empty, so even a one-day-old stamp refreshes and the stamp moves
        // forward; seven products match car.
        assertEquals(7, search("car").productCount);
        assertTrue(prefs.getLong("last_db_update_time", 0) > lastUpdate);

        ProductDao dao = AppDatabase.instance.productDao();
        // Runs the query on the database executor and blocks with get(), since Room does not allow
        // queries on the main thread.
        Product favourite = AppDatabase.databaseExecutor.submit(() -> dao.getProductsBySearch("Jet Boat")).get().get(0);
        // Setting the flag and inserting the product again stores it as a favourite, which the
        // later refresh must keep.
        favourite.setIsFavorite(1);
        AppDatabase.databaseExecutor.submit(() -> dao.insertFavoriteProduct(favourite)).get();

        lastUpdate = System.currentTimeMillis() - 4 * DAY - DAY / 2;
        prefs.edit().putLong("last_db_update_time", lastUpdate).commit();
        // Four and a half days is under five, so there is no refresh: the stamp is unchanged and
        // the four boats come from the stored rows.
        assertEquals(4, search("boat").productCount);
        assertEquals(lastUpdate, prefs.getLong("last_db_update_time", 0));

        lastUpdate = System.currentTimeMillis() - 5 * DAY;
        prefs.edit().putLong("last_db_update_time", lastUpdate).commit();
        // A stamp exactly five days old refreshes: it advances, the count stays at four, and the
        // favourite flag survives.
        assertEquals(4, search("boat").productCount);
        assertTrue(prefs.getLong("last_db_update_time", 0) > lastUpdate);
        List<Product> favourites = AppDatabase.databaseExecutor.submit(dao::getFavoriteProductList).get();
        assertEquals(1, favourites.size());
        assertEquals("Jet Boat with Cooling System", favourites.get(0).getName());
    }

    /**
     * One search of the results screen, on a background thread as the presenter runs it. The
     * results it posts to the static LiveData are delivered before the test ends, or that
     * LiveData would drop every later post.
     */
    private static ProductSyncTask search(String query) throws Exception {
        ProductSyncTask task = new ProductSyncTask(Device.app(), query, "Mozilla/5.0", null);
        // A fresh single-thread executor per search keeps the work off the main thread; get()
        // waits for it and rethrows any failure.
        Executors.newSingleThreadExecutor().submit(new TaskCallable(1, task)).get();
        // settle(0) idles the main looper once, delivering what was posted while get() waited.
        Device.settle(0);
        return task;
    }
}
