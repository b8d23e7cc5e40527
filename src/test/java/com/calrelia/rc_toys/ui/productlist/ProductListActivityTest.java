/*
 * Runs ProductListActivity end to end: search, suggestions, the retry page, sorting, the filter
 * sheet and the buttons on each row. Every test goes through searchFromHome, which starts Splash,
 * then Home, then the results screen from Home's search Intent. awaitSearch then polls the
 * ViewFlipper retry_root until it leaves child 0. Assertions read the adapter's rows through names
 * and the flipper's child through page: 1 shows results, 2 is the retry page for no connection or
 * no match, and 3 is the page left by a filter that removes every product.
 */
package com.calrelia.rc_toys.ui.productlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.dao.ProductDao;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.launch.splash.SplashActivity;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.FilterBottomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {

    @Before
    public void freshInstall() throws Exception {
        // The filter is static and these tests leave their screens open: each starts unfiltered.
        AppConfig.filter = null;
        StandInServer.start();
        Device.online(true);
        Device.simCountry("us");
    }

    @Test
    public void searchFromHomeSyncsTheCatalogueAndShowsTheMatches() throws Exception {
        // Seven catalogue products match car; comparing them as sets ignores their order, which
        // the sort test covers instead.
        ProductListActivity results = searchFromHome("car", true);

        assertEquals(1, page(results));
        assertEquals(new HashSet<>(Arrays.asList("Drift Car 1:24 with LED Lights", "High Speed RC Car 40 km/h",
                "Stunt Car 360 Rotating Double Sided", "Brushless Buggy Car 1:8", "Classic Rally Car 1:18",
                "Kids First RC Car Toys Set", "Transforming Robot Car 2 in 1")), new HashSet<>(names(results)));
        assertEquals(2, ((GridLayoutManager) list(results).getLayoutManager()).getSpanCount());
        // A positive last_db_update_time shows that the search synced the catalogue and stamped
        // when it did.
        assertTrue(Device.app().getSharedPreferences("com.calrelia.rc_toys", 0).getLong("last_db_update_time", 0) > 0);
    }

    @Test
    public void searchBoxAndSuggestionsSearchAgain() throws Exception {
        ProductListActivity results = searchFromHome("car", true);

        // A search from the results screen's own box replaces the rows without opening a new
        // activity. The boat set includes the submarine, whose name lacks the word, so matching is
        // not limited to names.
        results.searchView.setQuery("boat", true);
        awaitSearch(results);
        assertEquals(new HashSet<>(Arrays.asList("Racing Boat 25 km/h Self-Righting", "Mini Submarine Toy for Pools",
                "Fishing Bait Boat 500 m Range", "Jet Boat with Cooling System")), new HashSet<>(names(results)));

        SearchView.SearchAutoComplete box = results.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        box.setText("Jet");
        Device.settle(300);
        box.showDropDown();
        Device.settle(300);
        // Committing completion 0 picks the first suggestion shown for Jet, which searches again
        // and leaves that one product only.
        box.onCommitCompletion(new CompletionInfo(0, 0, null));
        awaitSearch(results);
        assertEquals(Arrays.asList("Jet Boat with Cooling System"), names(results));
    }

    @Test
    public void noConnectionOrNoResultShowsRetryWhichSearchesAgain() throws Exception {
        // The search runs offline, so it ends on page 2; once back online, retry reruns the same
        // boat query.
        ProductListActivity results = searchFromHome("boat", false);
        assertEquals(2, page(results));

        Device.online(true);
        results.findViewById(R.id.retry_button).performClick();
        awaitSearch(results);
        assertEquals(1, page(results));
        assertEquals(4, names(results).size());

        results.searchView.setQuery("submarine helicopter", true);
        awaitSearch(results);
        // A query that matches nothing also lands on page 2, so the retry page serves both cases.
        assertEquals(2, page(results));
    }

    @Test
    public void sortOrdersByPriceAndReviewsBothWays() throws Exception {
        ProductListActivity results = searchFromHome("boat", true);
        List<String> byPrice = Arrays.asList("Mini Submarine Toy for Pools", "Racing Boat 25 km/h Self-Righting",
                "Fishing Bait Boat 500 m Range", "Jet Boat with Cooling System");
        List<String> byReviews = Arrays.asList("Mini Submarine Toy for Pools", "Jet Boat with Cooling System",
                "Racing Boat 25 km/h Self-Righting", "Fishing Bait Boat 500 m Range");

        // Options 0 and 1 give one price order and its reverse, and 2 and 3 one review order and
        // its reverse; the submarine comes first under both option 0 and option 2.
        sort(results, 0);
        assertEquals(byPrice, names(results));
        sort(results, 1);
        assertEquals(reversed(byPrice), names(results));
        sort(results, 2);
        assertEquals(byReviews, names(results));
        sort(results, 3);
        assertEquals(reversed(byReviews), names(results));
    }

    @Test
    public void filterSheetAppliesIsKeptAndCancelResets() throws Exception {
        ProductListActivity results = searchFromHome("car", true);

        Dialog sheet = openFilter(results);
        // Turns the rating switch on, sets the maximum to 250, picks the second radio option and
        // unticks eBay; only two cars remain.
        sheet.findViewById(R.id.rate_number).performClick();
        ((EditText) sheet.findViewById(R.id.max_price)).setText("250");
        ((RadioGroup) sheet.findViewById(R.id.radio_group)).getChildAt(1).performClick();
        sheet.findViewById(R.id.checkbox_ebay).performClick();
        sheet.findViewById(R.id.apply_filter).performClick();
        Device.settle(200);
        assertEquals(new HashSet<>(Arrays.asList("Drift Car 1:24 with LED Lights",
                "Stunt Car 360 Rotating Double Sided")), new HashSet<>(names(results)));

        // The reopened sheet shows the applied values again, read back from the filter that
        // outlives the sheet.
        sheet = openFilter(results);
        assertTrue(((Switch) sheet.findViewById(R.id.rate_number)).isChecked());
        assertEquals("250", ((EditText) sheet.findViewById(R.id.max_price)).getText().toString());
        assertFalse(((CheckBox) sheet.findViewById(R.id.checkbox_ebay)).isChecked());
        sheet.findViewById(R.id.cancel_filter).performClick();
        Device.settle(200);
        // Cancel clears the filter rather than just closing: all seven cars come back and the
        // rating flag is off.
        assertEquals(7, names(results).size());
        assertFalse(AppConfig.filter.isRatingUpToFour());

        sheet = openFilter(results);
        ((EditText) sheet.findViewById(R.id.min_price)).setText("5000");
        sheet.findViewById(R.id.apply_filter).performClick();
        Device.settle(200);
        // A minimum of 5000 leaves no car, and the screen shows page 3 rather than the retry page.
        assertEquals(3, page(results));

        // a maximum too large for an int leaves the maximum unset
        sheet = openFilter(results);
        ((EditText) sheet.findViewById(R.id.min_price)).setText("");
        ((EditText) sheet.findViewById(R.id.max_price)).setText("99999999999");
        sheet.findViewById(R.id.apply_filter).performClick();
        Device.settle(200);
        // 99999999999 is above Integer.MAX_VALUE, 2147483647, so no maximum applies, and with the
        // minimum cleared all seven cars show again.
        assertEquals(7, names(results).size());
    }

    @Test
    public void rowActionsOpenTheOfferTheStoreAndSaveAFavourite() throws Exception {
        ProductListActivity results = searchFromHome("helicopter", true);

        // AliExpress links are wrapped in the alitems URL with the product link percent-encoded as
        // ulp, eBay links get the us campaign parameters appended, and Amz_new links open
        // unchanged.
        assertEquals("https://alitems.com/g/AFFILIATE_ID/?subid=rc_toys&ulp="
                        + "https%3A%2F%2Fwww.aliexpress.com%2Fitem%2F1005001000021.html",
                goToStore(results, "AliExpress"));
        assertEquals("https://www.ebay.com/itm/204001000022?hash=item22&mkcid=1&mkrid=711-53200-19255-0"
                + "&siteid=0&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1", goToStore(results, "Ebay"));
        assertEquals("https://www.amazon.com/dp/B0RCT00023", goToStore(results, "Amz_new"));

        View card = row(results, "Ebay");
        card.findViewById(R.id.favorite).performClick();
        Device.settle(300);
        assertEquals(results.getString(R.string.added_to_favorite), ShadowToast.getTextOfLatestToast());
        ProductDao saved = ((ConApplication) results.getApplication()).appComponent.dataRepository().productDao;
        // The DAO read runs on AppDatabase.databaseExecutor and get() blocks until it ends, so the
        // favourite saved by the click is visible here.
        List<Product> favourites = AppDatabase.databaseExecutor.submit(saved::getFavoriteProductList).get();
        assertTrue(favourites.stream().anyMatch(product -> product.getName().equals("Alloy Helicopter with Lights")));

        // Clicking the card itself, not a button on it, opens DisplayOffer with the whole Product
        // as a serializable extra.
        card.findViewById(R.id.cv).performClick();
        Intent offer = shadowOf(results).getNextStartedActivity();
        assertEquals(DisplayOffer.class.getName(), offer.getComponent().getClassName());
        assertEquals("Alloy Helicopter with Lights", ((Product) offer.getSerializableExtra("product")).getName());
    }

    /** Starts the app, searches from Home's search box, online or not, and opens Home's Intent. */
    private static ProductListActivity searchFromHome(String query, boolean online) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        Device.settle(500);
        // Connectivity is set only after Home has loaded, so Home always loads online and only the
        // search sees the requested state.
        Device.online(online);
        home.searchView.setQuery(query, true);
        ProductListActivity results = Robolectric.buildActivity(ProductListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        awaitSearch(results);
        return results;
    }

    private static void awaitSearch(ProductListActivity results) throws Exception {
        // Polls in 100 ms steps, for at most 10000 ms, while the flipper still shows child 0, then
        // waits 300 ms more for rows and layout. A timeout does not fail here; it leaves page 0
        // for the caller's assertions to catch.
        for (int waited = 0; waited < 10000 && page(results) == 0; waited += 100) {
            Device.settle(100);
        }
        Device.settle(300);
    }

    private static int page(ProductListActivity results) {
        return ((ViewFlipper) results.findViewById(R.id.retry_root)).getDisplayedChild();
    }

    private static RecyclerView list(ProductListActivity results) {
        return results.findViewById(R.id.act_rv_products);
    }

    private static List<String> names(ProductListActivity results) {
        List<String> names = new ArrayList<>();
        for (Object row : results.productAdapter.items) {
            names.add(((ProductAndStore) row).getProduct().getName());
        }
        return names;
    }

    private static List<String> reversed(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        Collections.reverse(copy);
        return copy;
    }

    private static void sort(ProductListActivity results, int option) throws Exception {
        shadowOf(results).clickMenuItem(R.id.menu_sort);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs the row's view, which is built from the dialog's adapter at the
        // same position; option serves as both position and id.
        options.performItemClick(options.getAdapter().getView(option, null, options), option, option);
        Device.settle(0);
    }

    private static Dialog openFilter(ProductListActivity results) throws Exception {
        shadowOf(results).clickMenuItem(R.id.menu_filter);
        Device.settle(200);
        // Returns the dialog of whichever FilterBottomSheet is added; if none is, the test fails
        // with no filter sheet.
        for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FilterBottomSheet && fragment.isAdded()) {
                return ((FilterBottomSheet) fragment).getDialog();
            }
        }
        throw new AssertionError("no filter sheet");
    }

    private static View row(ProductListActivity results, String store) {
        for (int i = 0; i < results.productAdapter.getItemCount(); i++) {
            if (((ProductAndStore) results.productAdapter.items.get(i)).getProduct().getStore().equals(store)) {
                // Takes the first row of the given store. findViewHolderForAdapterPosition returns
                // null for a position that is not laid out, so the row must be on screen.
                return list(results).findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row of " + store);
    }

    private static String goToStore(ProductListActivity results, String store) {
        row(results, store).findViewById(R.id.goToStore).performClick();
        // Returns the data URI of the Intent the goToStore button started, which is the link after
        // any affiliate rewriting.
        return shadowOf(results).getNextStartedActivity().getDataString();
    }
}
