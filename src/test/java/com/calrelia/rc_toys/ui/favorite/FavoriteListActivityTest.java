/*
 * Robolectric tests that drive FavoriteListActivity through its view model and check what the
 * screen shows and launches. Each test opens the screen with open(), adds products with
 * screen.viewModel.addFavorite, and pauses with Device.settle before reading the flipper page or
 * the RecyclerView rows. Rows are fetched with row(), which forces a layout first so that view
 * holders exist. product() gives every test product the same price, discount and favourite flag,
 * so only the name, product URL and store change between products. The database outlives each
 * test, so the @After step empties every table to keep one test's rows out of the next.
 */
package com.calrelia.rc_toys.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.sync.ProductSyncTask;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListActivityTest {

    /**
     * Each test starts with no products. The app's database stays open across tests, as the
     * view models' factory keeps the first application (one process, one database).
     */
    @After
    public void emptyDatabase() throws Exception {
        // The clear runs on the database's own executor, and get() blocks until it has finished,
        // so the next test never starts while tables are still being emptied. If clearAllTables
        // throws, get() rethrows it as an ExecutionException and the teardown fails.
        AppDatabase.databaseExecutor.submit(AppDatabase.instance::clearAllTables).get();
    }

    @Test
    public void noFavouritesShowsTheEmptyPageWhoseBrowseOpensTheResultsForToys() throws Exception {
        FavoriteListActivity screen = open();

        // The flipper's displayed child picks the page. Child 2 is the empty page with no
        // favourites, and the saved-product test below expects child 1 once a row exists.
        assertEquals(2, screen.flipper.getDisplayedChild());
        screen.btnBrowse.performClick();
        // getNextStartedActivity removes and returns the oldest launch the shadow recorded, so
        // each call sees the next launch in order. If nothing was launched it returns null, and
        // the following line fails with a NullPointerException.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("toys", next.getStringExtra("query"));
    }

    @Test
    public void aSavedProductAppearsAndItsCardOpensTheOfferAndGoToStoreTheStore() throws Exception {
        Device.online(true);
        FavoriteListActivity screen = open();
        // The offer screen and the results rows save through the same view model.
        screen.viewModel.addFavorite(product("Red racing car", "https://www.amazon.com/dp/B0RED", "Amz_new"));
        // The longer pause gives the insert time to reach the adapter.
        // findViewHolderForAdapterPosition returns null for a position the adapter does not have
        // yet, so row(screen, 0) would fail without it.
        Device.settle(1000);

        assertEquals(1, screen.flipper.getDisplayedChild());
        RecyclerView.ViewHolder row = row(screen, 0);
        assertEquals("Red racing car", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
        // The card's data binding fills the discount.
        assertEquals("(20%)", ((TextView) row.itemView.findViewById(R.id.tvDiscount)).getText().toString());
        row.itemView.findViewById(R.id.cardView2).performClick();
        Intent offer = shadowOf(screen).getNextStartedActivity();
        assertEquals(DisplayOffer.class.getName(), offer.getComponent().getClassName());
        // The offer screen gets the whole Product as a serializable extra, and the test reads its
        // name back from that object.
        assertEquals("Red racing car", ((Product) offer.getSerializableExtra("product")).getName());
        row.itemView.findViewById(R.id.goToStore).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        // The store button launches the product URL given to product() as the intent's data.
        assertEquals("https://www.amazon.com/dp/B0RED", store.getDataString());
    }

    @Test
    public void deleteAsksThenRemovesOnlyThatProduct() throws Exception {
        FavoriteListActivity screen = open();
        screen.viewModel.addFavorite(product("Kept", "https://www.amazon.com/dp/B0KEEP", "Amz_new"));
        // The pause between the two inserts makes "Deleted" the newer row, and the newest-first
        // check below depends on that order.
        Device.settle(300);
        screen.viewModel.addFavorite(product("Deleted", "https://www.amazon.com/dp/B0GONE", "Amz_new"));
        Device.settle(1000);
        assertEquals(2, screen.rvFavorite.getAdapter().getItemCount());

        // Newest first: row 0 is "Deleted". No keeps it; Yes deletes it.
        row(screen, 0).itemView.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.settle(300);
        // Answering No leaves both rows in place. The dialog is then opened again from the delete
        // button to try the Yes path.
        assertEquals(2, screen.rvFavorite.getAdapter().getItemCount());
        row(screen, 0).itemView.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.settle(1000);

        // The toast is compared with the string resource itself, so this check does not depend on
        // the device locale.
        assertEquals(screen.getString(R.string.deleted_product), ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.rvFavorite.getAdapter().getItemCount());
        assertEquals("Kept", ((TextView) row(screen, 0).itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void favouritesSurviveACatalogueRefresh() throws Exception {
        StandInServer.start();
        Device.online(true);
        FavoriteListActivity screen = open();
        // One saved product is also in the catalogue (same product URL), one is not.
        screen.viewModel.addFavorite(product("Saved drone", "https://www.aliexpress.com/item/1005001000001.html", "AliExpress"));
        Device.settle(300);
        screen.viewModel.addFavorite(product("Gone from the catalogue", "https://www.amazon.com/dp/B0OLD", "Amz_new"));
        Device.settle(300);

        // The sync searches "drone" with the driver from the current common params.
        // refreshDatabase runs on the same executor as the app's other database work, and get()
        // blocks until the refresh is done.
        ProductSyncTask sync = new ProductSyncTask(screen, "drone", AppConfig.getCommonCodeParam().getDriver(), null);
        AppDatabase.databaseExecutor.submit(sync::refreshDatabase).get();
        Device.settle(1000);

        assertTrue(sync.hasProducts());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.rvFavorite.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(screen, i).itemView.findViewById(R.id.tvName)).getText().toString());
        }
        // Both favourites are still there after the refresh, newest first. This holds for the
        // product whose URL is in the catalogue and for the one whose URL is not.
        assertEquals(List.of("Gone from the catalogue", "Saved drone"), names);
    }

    private static FavoriteListActivity open() throws InterruptedException {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the pause.
        FavoriteListActivity screen = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        Device.settle(300);
        return screen;
    }

    private static RecyclerView.ViewHolder row(FavoriteListActivity screen, int position) {
        // measure(0, 0) passes unspecified measure specs. The layout into a 1080 by 4000 pixel box
        // makes the RecyclerView bind as many rows as fit. Without this step no view holders exist
        // in a test and every lookup returns null.
        screen.rvFavorite.measure(0, 0);
        screen.rvFavorite.layout(0, 0, 1080, 4000);
        return screen.rvFavorite.findViewHolderForAdapterPosition(position);
    }

    private static Product product(String name, String productUrl, String store) {
        Product product = new Product();
        product.setName(name);
        product.setPrice("$10");
        // The discount "20%" set here is the value the card shows as "(20%)".
        product.setDiscount("20%");
        product.setProductUrl(productUrl);
        product.setPictureListUrl("https://catalog.example/img/x.png");
        product.setStore(store);
        product.setIsFavorite(1);
        return product;
    }
}
