/*
 * Robolectric tests for HomePageActivity: loading init data, the offline retry page, the fallback
 * to bundled content, search, the drawer and options menu actions, the currency choice, the rate
 * prompt and opening from a notification. Every screen is opened through home(), which keeps its
 * ActivityController in screens so @After can take each one through pause, stop and destroy. Tests
 * share state through the app's "com.calrelia.rc_toys" SharedPreferences and the static AppConfig
 * fields. They write preference keys directly to steer the activity and read them back to check
 * what it saved. @Before starts each test online, with SIM country "us" and AppConfig.loadingFlag
 * set to false.
 */
package com.calrelia.rc_toys.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.InitData;
import com.calrelia.rc_toys.data.model.Store;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.ui.favorite.FavoriteListActivity;
import com.calrelia.rc_toys.ui.notification.NotificationPermissionActivity;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.webservice.response.ResponseObject;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import repository.DataRepository;
import rx.Observable;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    private final Application app = (Application) Device.app();
    /**
     * This is the same preferences file the activity reads and writes. Tests use it to set values
     * such as start_time and to check saved values such as currency.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("com.calrelia.rc_toys", 0);
    /**
     * Holds every controller built by home(), in the order the screens were opened, so
     * screens.get(0) is the first screen of a test.
     */
    private final List<ActivityController<HomePageActivity>> screens = new ArrayList<>();

    @Before
    public void device() throws Exception {
        StandInServer.start();
        Device.online(true);
        Device.simCountry("us");
        // The rate-prompt test sets this flag back to false to let the prompt appear again within
        // the same process. Resetting it here gives each test that same starting point.
        AppConfig.loadingFlag = false;
    }

    @After
    public void destroy() {
        // Destroying each screen stops its banner timer, which would otherwise post into later tests.
        for (ActivityController<HomePageActivity> screen : screens) {
            // The controllers go through the lifecycle in order: pause, then stop, then destroy.
            screen.pause().stop().destroy();
        }
    }

    private HomePageActivity home(Intent intent) throws InterruptedException {
        // The system shows the window and gives it the input focus (the search suggestions need both).
        screens.add(Robolectric.buildActivity(HomePageActivity.class, intent).setup().windowFocusChanged(true));
        HomePageActivity home = screens.get(screens.size() - 1).get();
        home.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // The 1500 ms pause covers the init-data load and the banner timer's first advance at 800
        // ms. The first test relies on both.
        Device.settle(1500);
        return home;
    }

    private HomePageActivity home() throws InterruptedException {
        return home(new Intent(app, HomePageActivity.class));
    }

    private static int page(HomePageActivity home) {
        // Page 1 is the loaded content and page 2 is the retry page, as the offline tests show.
        return ((ViewFlipper) home.findViewById(R.id.flipper_home)).getDisplayedChild();
    }

    private static int count(HomePageActivity home, int list) {
        return ((RecyclerView) home.findViewById(list)).getAdapter().getItemCount();
    }

    private static void later(long millis) {
        // Only the main looper's clock moves forward here. The delayed dialog posts in the
        // drawer-share and rate tests are run this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String nextQuery(HomePageActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // Every results launch from home carries from="jsoup". nextQuery also fails if the next
        // launch opens some other screen.
        assertEquals("jsoup", next.getStringExtra("from"));
        return next.getStringExtra("query");
    }

    private static void drawer(HomePageActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // performIdentifierAction runs the item's handler directly, and idle() then runs anything
        // that handler posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Menu options(HomePageActivity home) {
        return home.toolbar.getMenu();
    }

    /**
     * Walks the view tree depth first and appends the text of every TextView, buttons included
     * because Button is a TextView. It returns the same list it was given, so one call can collect
     * a whole window.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private List<String> stores() {
        List<String> names = new ArrayList<>();
        // The stores come back in the order they were saved, which the list comparisons in the
        // tests rely on.
        for (Object store : AppConfig.loadStores(prefs)) {
            names.add(((Store) store).getName());
        }
        return names;
    }

    @Test
    public void backendInitDataFillsTheBannerCategoriesAndProductSections() throws Exception {
        HomePageActivity home = home();

        assertEquals(1, page(home));
        // The backend's common params and stores of the country replace the bundled ones.
        assertEquals("admob-banner-home", AppConfig.getCommonCodeParam().getBannerHomePageAdMob());
        // These are the stores the backend returns for country "us", in place of the bundled list.
        assertEquals(List.of("AliExpress", "Ebay", "Amz_new"), stores());
        ViewPager banner = home.findViewById(R.id.view_pager);
        assertEquals(6, banner.getAdapter().getCount());
        assertEquals(6, home.tabLayout.getTabCount());
        // The timer advances the pager from 800 ms on; after the last page it wraps.
        assertTrue(banner.getCurrentItem() > 0);
        // Page 5 is the last of the 6 pages, so one tick of the task wraps the pager from 5 to 0.
        banner.setCurrentItem(5);
        new BannerAutoScrollTask(home).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banner.getCurrentItem());
        // Back from another screen, the timer advances the pager again.
        screens.get(0).pause();
        banner.setCurrentItem(0);
        screens.get(0).resume();
        Device.settle(1500);
        assertTrue(banner.getCurrentItem() > 0);
        // Its pictures are the catalogue's, fetched from their URLs.
        assertNotNull(((ImageView) banner.getChildAt(0).findViewById(R.id.iv_product)).getDrawable());
        banner.getChildAt(0).findViewById(R.id.tv_product_link).performClick();
        Intent offer = shadowOf(home).getNextStartedActivity();
        assertEquals(DisplayOffer.class.getName(), offer.getComponent().getClassName());
        assertNotNull(offer.getSerializableExtra("product"));
        assertEquals(7, count(home, R.id.rv_category));
        assertEquals(6, count(home, R.id.rv_trending));
        // Trending products are laid out in a grid with 2 columns.
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) home.findViewById(R.id.rv_trending)).getLayoutManager()).getSpanCount());
        assertEquals(4, count(home, R.id.rv_special_deals));
        assertEquals(4, count(home, R.id.rv_featured));
    }

    @Test
    public void offlineShowsTheRetryPageAndRetryReloadsOnceOnline() throws Exception {
        Device.online(false);
        HomePageActivity home = home();
        // With no network at open, the screen shows the retry page (child 2) instead of the
        // content.
        assertEquals(2, page(home));

        home.findViewById(R.id.retry).performClick();
        Device.settle(100);
        // A retry while still offline stays on the retry page and shows the no_internet toast.
        assertEquals(2, page(home));
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        Device.online(true);
        home.findViewById(R.id.retry).performClick();
        Device.settle(1500);
        assertEquals(1, page(home));
        assertEquals(6, count(home, R.id.rv_trending));
    }

    @Test
    public void aFailedFetchShowsTheBundledContentWithTheStoresOfTheCountry() throws Exception {
        Device.online(false);
        Device.simCountry("in");
        HomePageActivity home = home();
        ((HomePagePresenter) home.presenter).apiService = new DataRepository(null, null) {
            @Override
            public Observable<ResponseObject<InitData>> fetchInitData(String pack, String country) {
                return Observable.error(new IOException("backend down"));
            }
        };
        Device.online(true);
        home.findViewById(R.id.retry).performClick();
        Device.settle(500);

        assertEquals(1, page(home));
        // On a failed fetch the bundled common params apply, so the banner unit is the bundled
        // value and not the backend's value from the first test.
        assertEquals("YOUR_ADMOB_UNIT_ID_1", AppConfig.getCommonCodeParam().getBannerHomePageAdMob());
        // Stores of the country (any case) and those marked ALL stay.
        assertEquals(List.of("AliExpress", "Ebay", "FlipKart", "Amz_new"), stores());
        // Only current_country changes here, and the SIM stays "in". The store list for "fr" loses
        // the one store listed for "in", so the saved preference decides the country over the SIM.
        prefs.edit().putString("current_country", "fr").commit();
        home.findViewById(R.id.retry).performClick();
        Device.settle(500);
        assertEquals(List.of("AliExpress", "Ebay", "Amz_new"), stores());
        assertEquals(6, count(home, R.id.rv_trending));
    }

    @Test
    public void searchSubmitAndSuggestionsFromTheThirdCharacterOpenTheResults() throws Exception {
        HomePageActivity home = home();
        options(home).performIdentifierAction(R.id.action_search, 0);
        SearchView.SearchAutoComplete field = home.searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        field.setText("Qu");
        Device.settle(300);
        // Two characters ("Qu") show no suggestion popup, and the third character ("Qua") opens
        // it.
        assertFalse(field.isPopupShowing());
        field.setText("Qua");
        Device.settle(300);
        assertTrue(field.isPopupShowing());
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        String first = field.getAdapter().getItem(0).toString();
        assertTrue(first.contains("Quadcopter"));
        // Clicking the first suggestion opens the results for that text and saves it under
        // home_search_product.
        popup.getListView().performItemClick(popup.getListView().getChildAt(0), 0, 0);
        assertEquals(first, nextQuery(home));
        assertEquals(first, prefs.getString("home_search_product", null));

        field.setText("monster truck");
        // IME_ACTION_SEARCH submits the typed text the same way a suggestion click does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("monster truck", nextQuery(home));
        assertEquals("monster truck", prefs.getString("home_search_product", null));
    }

    @Test
    public void showMoreButtonsAndCategoryCardsOpenTheResultsWithTheirQuery() throws Exception {
        HomePageActivity home = home();
        String[] queries = {"Quadcopter", "Trucks", "car"};
        // The two arrays are paired by index: showMore1 searches "Quadcopter", showMore2 "Trucks"
        // and showMore3 "car".
        int[] buttons = {R.id.showMore1, R.id.showMore2, R.id.showMore3};
        for (int i = 0; i < 3; i++) {
            home.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(queries[i], nextQuery(home));
        }
        RecyclerView categories = home.findViewById(R.id.rv_category);
        // The second category card (child 1) is "Cars". Opening it also stores the name under
        // category_name.
        categories.getChildAt(1).findViewById(R.id.cv).performClick();
        assertEquals("Cars", nextQuery(home));
        assertEquals("Cars", prefs.getString("category_name", null));
    }

    @Test
    public void drawerPrivacyAndTermsOpenInACustomTabOrTheBrowser() throws Exception {
        HomePageActivity home = home();
        drawer(home, R.id.nav_setting);
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/privacy-policy", browser.getDataString());
        // Without Device.browser(true), the privacy link opens as a plain ACTION_VIEW intent with
        // no custom-tabs session extra. After it is set, the terms link carries that extra.
        assertFalse(browser.hasExtra("android.support.customtabs.extra.SESSION"));

        Device.browser(true);
        drawer(home, R.id.nav_terms);
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals("https://app.example/terms-conditions", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        Device.online(false);
        drawer(home, R.id.nav_setting);
        Device.settle(100);
        // Offline, nothing is launched. The no_internet text shows up in the window's view tree
        // and not as a toast, so the test searches every TextView with texts().
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(texts(home.getWindow().getDecorView(), new ArrayList<>()).contains(app.getString(R.string.no_internet)));
    }

    @Test
    public void drawerMailAndSavedOpenTheMessageAndTheFavourites() throws Exception {
        HomePageActivity home = home();
        drawer(home, R.id.nav_mail);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("contact@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is built from the app_name resource, so it follows whatever that string is.
        assertEquals("Application: " + app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        drawer(home, R.id.nav_saved);
        assertEquals(FavoriteListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerSharePostsThePromptWhoseShareOpensTheChooser() throws Exception {
        HomePageActivity home = home();
        drawer(home, R.id.nav_share);
        // The share prompt is posted with a delay, and moving the main looper on by 500 ms shows
        // it.
        later(500);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the share intent, whose text ends with the app's store-page path.
        // Sharing dismisses the prompt and leaves home running.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.calrelia.rc_toys"));
        assertFalse(prompt.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void drawerCurrencyPickSavesItRestartsHomeAndPricesShowInIt() throws Exception {
        HomePageActivity home = home();
        drawer(home, R.id.nav_currency);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker lists 10 currencies. Item 1 saves "EUR" with a rate of 0.92.
        assertEquals(10, picker.getListView().getAdapter().getCount());
        shadowOf(picker).clickOnItem(1);

        assertEquals("EUR", prefs.getString("currency", null));
        assertEquals(0.92f, prefs.getFloat("currency_rate", 0), 0.0001);
        // Picking a currency finishes this home screen and starts a new one. home(restart) opens
        // that new screen with the same intent.
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), restart.getComponent().getClassName());
        HomePageActivity again = home(restart);
        List<String> shown = texts(again.findViewById(R.id.rv_trending), new ArrayList<>());
        // A trending price such as "9.20 EUR" matches the pattern. The next check makes sure no
        // price is still shown in the "US $" form.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("[\\d ]+(\\.\\d+)? EUR")));
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("US $")));
    }

    @Test
    public void optionsMenuSharesOpensMoreAppsAndOffersNotificationsWhileNotAllowed() throws Exception {
        HomePageActivity home = home();
        options(home).performIdentifierAction(R.id.menuShare, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.calrelia.rc_toys"));

        options(home).performIdentifierAction(R.id.menuMoreApps, 0);
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));

        // The notification item shows only while POST_NOTIFICATIONS is not granted. After the
        // grant, a pause and resume hides it, so its visibility is worked out again on resume.
        assertTrue(options(home).findItem(R.id.menuNotification).isVisible());
        options(home).performIdentifierAction(R.id.menuNotification, 0);
        assertEquals(NotificationPermissionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screens.get(0).pause().resume();
        Device.settle(100);
        assertFalse(options(home).findItem(R.id.menuNotification).isVisible());
    }

    @Test
    public void backPressAfterTwoMinutesPromptsToRateAndClosingItFinishes() throws Exception {
        HomePageActivity home = home();
        // A start time three minutes back is past the two-minute threshold. The back press
        // therefore shows the prompt instead of finishing.
        prefs.edit().putLong("start_time", System.currentTimeMillis() - 3 * 60000).commit();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        later(500);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());

        // The negative button closes the prompt and finishes the activity.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratePromptComesOnlyAfterTwoMinutesOncePerProcessAndNeverAfterRating() throws Exception {
        HomePageActivity early = home();
        // 119000 ms is one second short of two minutes, so the back press finishes straight away
        // with no prompt.
        prefs.edit().putLong("start_time", System.currentTimeMillis() - 119000).commit();
        early.onBackPressed();
        assertTrue(early.isFinishing());

        HomePageActivity rated = home();
        // 121000 ms is just over two minutes, so the prompt appears. Its neutral button rates: it
        // sets is_rate_btn_click and opens the app's store page.
        prefs.edit().putLong("start_time", System.currentTimeMillis() - 121000).commit();
        rated.onBackPressed();
        later(500);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("is_rate_btn_click", false));
        assertEquals("https://play.google.com/store/apps/details?id=com.calrelia.rc_toys", shadowOf(rated).getNextStartedActivity().getDataString());

        HomePageActivity again = home();
        // start_time 0 is far in the past and the rated flag is cleared. The prompt still does not
        // appear, because it was already shown once in this process.
        prefs.edit().putLong("start_time", 0).putBoolean("is_rate_btn_click", false).commit();
        again.onBackPressed();
        assertTrue("once per process", again.isFinishing());

        // Clearing loadingFlag lets the prompt appear again in this process. is_rate_btn_click set
        // to true then keeps it away on its own.
        AppConfig.loadingFlag = false;
        HomePageActivity after = home();
        prefs.edit().putLong("start_time", 0).putBoolean("is_rate_btn_click", true).commit();
        after.onBackPressed();
        assertTrue("never after rating", after.isFinishing());
    }

    @Test
    public void openedFromANotificationCancelsItAndResetsTheBadge() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Posts notification 99 and sets badge_count to 3, so the test can check that opening from
        // a notification resets both.
        notifications.notify(99, new Notification.Builder(app, "RcToysChannel_01").setSmallIcon(R.mipmap.ic_notification).build());
        prefs.edit().putInt("badge_count", 3).commit();

        home(new Intent(app, HomePageActivity.class).putExtra("from_notification", true));
        // With from_notification set, opening home cancels every notification and writes
        // badge_count 0. Its last broadcast is the badge update carrying 0.
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(0, prefs.getInt("badge_count", -1));
        Intent badge = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(0, badge.getIntExtra("badge_count", -1));
    }
}
