/*
 * Exercises DisplayOffer through its real entry points: a home-banner tap, a related-product or
 * other-offer row, a push notification, and intents carrying a Product in the "product" extra. The
 * helpers build products from JSON (DRONE is the base), open the activity with setup(), click a
 * view and capture the intent it starts, or search a view tree for a text. Tests read
 * DisplayOffer's fields directly and, in the buy-link test, swap offer.product between clicks so
 * each link is computed from the product at click time. Tests needing catalog data start
 * StandInServer first; one fills AppConfig.initData itself and clears it afterwards.
 */
package com.calrelia.rc_toys.ui.displayoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.MyFireBaseMessagingService;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.notification.NotificationPermissionActivity;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.AppUtils;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.click.OffersAdapter;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DisplayOfferTest {

    /**
     * Single-quoted keys and values parse because Gson's fromJson reads leniently; the two picture
     * URLs are split on ";;", which the picture tests count as two pages.
     */
    private static final String DRONE = "{name:'Mini Drone',price:'US $39.99',old_price:'US $59.99',discount:'33%',"
            + "rating:4.5,rating_count:'812',picture_list_url:'https://catalog.example/img/a.png;;https://catalog.example/img/b.png',"
            + "product_url:'https://www.aliexpress.com/item/1.html',store:'AliExpress'}";

    static Product product(String json) {
        return new Gson().fromJson(json, Product.class);
    }

    /**
     * A null affUrl exercises the fallback to the product URL in the buy-link test.
     */
    static Product product(String store, String affUrl) {
        Product product = product(DRONE);
        product.setStore(store);
        product.setProductAffUrl(affUrl);
        return product;
    }

    /** The offer of the home banner's first page, opened by tapping its link as a user would. */
    static DisplayOffer fromHomeBanner() throws Exception {
        StandInServer.start();
        Device.online(true);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Device.settle(1500);
        View page = ((ViewPager) home.findViewById(R.id.view_pager)).getChildAt(0);
        page.findViewById(R.id.tv_product_link).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Checking the component first gives a clear failure instead of an error inside open() if
        // the tap started something else.
        assertEquals(DisplayOffer.class.getName(), intent.getComponent().getClassName());
        DisplayOffer offer = open(intent);
        // Ties the opened offer to the banner page that was tapped by comparing the product names.
        assertEquals(((TextView) page.findViewById(R.id.tv_product_name)).getText(), offer.tvProduct.getText());
        return offer;
    }

    static DisplayOffer open(Intent intent) {
        return Robolectric.buildActivity(DisplayOffer.class, intent).setup().get();
    }

    static DisplayOffer open(Product product) {
        return open(new Intent(Device.app(), DisplayOffer.class).putExtra("product", product));
    }

    /**
     * Device.settle(0) lets queued work run before the started intent is read;
     * getNextStartedActivity removes the intent it returns, so successive calls see only their own
     * click, and null means nothing started.
     */
    static Intent started(DisplayOffer offer, int view) throws Exception {
        offer.findViewById(view).performClick();
        Device.settle(0);
        return shadowOf(offer).getNextStartedActivity();
    }

    static boolean shows(View view, String text) {
        // contentEquals compares the String with any CharSequence, such as styled text, character
        // by character.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The instanceof test comes before the cast in the loop condition, so a view that is not a
        // group ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeBannerOpensTheOfferWithItsPicturesTextsAndDetailsToggle() throws Exception {
        DisplayOffer offer = fromHomeBanner();
        Product product = offer.product;

        assertEquals(1, offer.flipper.getDisplayedChild());
        // Counted from the product itself so the check holds for whatever product the banner
        // serves: pager and tabs need one entry per picture.
        int pictures = product.getPictureListUrl().split(";;").length;
        assertEquals(pictures, ((ViewPager) offer.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(pictures, ((TabLayout) offer.findViewById(R.id.tabs)).getTabCount());
        assertEquals(product.getPrice(), offer.tvPrice.getText().toString());
        assertEquals(product.getRating(), offer.ratingProduct.getRating(), 0.01);
        assertTrue(offer.btnBuy.getText().toString().startsWith("Buy on "));
        assertTrue(offer.tvSourceDesc.getText().toString().contains(product.getName()));
        // A Glide view target reads the request stored on the view, so a non-null request means a
        // load was started into the store logo.
        assertNotNull(new DrawableImageViewTarget(offer.store).getRequest());

        // First tap shows the details with default_offer_desc; settling between the taps lets
        // posted work finish before the second tap hides them.
        offer.tvSourceDesc.performClick();
        assertEquals(View.VISIBLE, offer.tvProductDetails.getVisibility());
        assertEquals(offer.getString(R.string.default_offer_desc), offer.tvProductDetails.getText().toString());
        Device.settle(0);
        offer.tvSourceDesc.performClick();
        Device.settle(0);
        assertEquals(View.GONE, offer.tvProductDetails.getVisibility());
    }

    @Test
    public void relatedProductOpensItsOfferAndAnOtherOfferOpensItsStoreLink() throws Exception {
        StandInServer.start();
        DisplayOffer offer = open(product(DRONE));
        RecyclerView related = offer.rvRelatedProduct;
        // Expects two related products laid out two per row.
        assertEquals(2, related.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) related.getLayoutManager()).getSpanCount());
        CharSequence relatedName = ((TextView) related.getChildAt(0).findViewById(R.id.tvName)).getText();
        related.getChildAt(0).performClick();
        // Tapping a related product finishes the current offer and starts a new DisplayOffer whose
        // "product" extra is that row's Product, read back as Serializable.
        assertTrue(offer.isFinishing());
        Intent relatedOffer = shadowOf(offer).getNextStartedActivity();
        assertEquals(DisplayOffer.class.getName(), relatedOffer.getComponent().getClassName());
        assertEquals(relatedName, ((Product) relatedOffer.getSerializableExtra("product")).getName());

        offer = open(product(DRONE));
        OffersAdapter offers = (OffersAdapter) offer.rvStores.getAdapter();
        // Between 4 and 6 other offers are expected, and every one up to 6 is laid out as a child
        // row.
        assertEquals(Math.min(6, offers.getItemCount()), offer.rvStores.getChildCount());
        assertTrue(offers.getItemCount() >= 4 && offers.getItemCount() <= 6);
        Product first = (Product) offers.products.get(0);
        offer.rvStores.getChildAt(0).performClick();
        Intent store = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data is decoded before the search because the product URL may sit encoded inside a
        // longer link, as the ulp parameter in the buy test shows.
        assertTrue(Uri.decode(store.getDataString()).contains(first.getProductUrl()));
    }

    @Test
    public void buyOpensTheStoreLinkOrSaysTheOfferIsMissing() throws Exception {
        Intent store = started(open(product(DRONE)), R.id.btnBuy);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("ulp=" + Uri.encode("https://www.aliexpress.com/item/1.html")));

        // Without a "product" extra the buy tap starts nothing, and offerNotFound is found by
        // searching the whole window with shows().
        DisplayOffer empty = open(new Intent(Device.app(), DisplayOffer.class));
        assertNull(started(empty, R.id.btnBuy));
        assertTrue(shows(empty.getWindow().getDecorView(), empty.getString(R.string.offerNotFound)));
    }

    @Test
    public void shareOpensAChooserWithTheOfferTextAndLink() throws Exception {
        // Store "Amz_new" with no affiliate URL: the share must open a chooser wrapping
        // ACTION_SEND whose text starts with share_offer_body and contains the plain product URL.
        Intent chooser = started(open(product("Amz_new", null)), R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(Device.app().getString(R.string.share_offer_body)));
        assertTrue(text.contains("https://www.aliexpress.com/item/1.html"));
    }

    @Test
    public void favouriteMarksSavesAndToastsTheProduct() throws Exception {
        DisplayOffer offer = open(product(DRONE));
        offer.findViewById(R.id.favorite).performClick();
        assertEquals(offer.getString(R.string.favoriteAdded), ShadowToast.getTextOfLatestToast());
        List<Product> saved;
        // Polls the saved favourites on the database executor every 100 ms for up to about 5 s,
        // with Device.settle(100) between polls, since the save completes after the toast.
        for (int waited = 0; (saved = AppDatabase.databaseExecutor.submit(
                () -> offer.dataRepository.productDao.getFavoriteProductList()).get()).isEmpty() && waited < 5000; waited += 100) {
            Device.settle(100);
        }
        assertEquals(1, saved.size());
        assertEquals("Mini Drone", saved.get(0).getName());
        assertEquals(1, saved.get(0).getIsFavorite());
        // Only the first picture is kept: "a.png;;b.png" is stored as "a.png".
        assertEquals("https://catalog.example/img/a.png", saved.get(0).getPictureListUrl());
    }

    @Test
    public void notificationOpensTheOfferClearsItAndUpGoesHome() throws Exception {
        StandInServer.start();
        MyFireBaseMessagingService service = Robolectric.setupService(MyFireBaseMessagingService.class);
        // A data-only message with display_notification "remote_product" is expected to post one
        // notification and raise badge_count to 1.
        service.onMessageReceived(new RemoteMessage(Map.of("product", DRONE, "display_notification", "remote_product")));
        NotificationManager notifications = Device.app().getSystemService(NotificationManager.class);
        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);
        assertEquals(1, prefs.getInt("badge_count", 0));

        // getSavedIntent unwraps the notification's PendingIntent, so the offer opens as a tap on
        // the notification would open it.
        DisplayOffer offer = open(shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent());
        assertEquals("Mini Drone", offer.tvProduct.getText().toString());
        assertTrue(prefs.getLong("start_time", 0) > 0);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        // The default of 1 makes this fail if badge_count were merely absent; it must have been
        // written as 0.
        assertEquals(0, prefs.getInt("badge_count", 1));

        // Up is expected to finish the offer and start HomePageActivity.
        shadowOf(offer).clickMenuItem(android.R.id.home);
        assertTrue(offer.isFinishing());
        assertEquals(HomePageActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProductWithoutStorePicturesOldPriceOrDiscountShowsItsOfferAndRows() throws Exception {
        // The kit has no store, pictures, old price, discount, rating or rating count.
        String kit = "{name:'Bare Kit',price:'US $5',product_url:'https://shop.example/kit'}";
        Robolectric.setupService(MyFireBaseMessagingService.class).onMessageReceived(
                new RemoteMessage(Map.of("product", kit, "display_notification", "remote_product")));
        NotificationManager notifications = Device.app().getSystemService(NotificationManager.class);
        // the related products and other offers come from init data whose products lack the same
        List<Product> bare = new ArrayList<>(List.of(product(kit),
                product("{name:'Bare Car',store:'Ebay',product_url:'https://www.ebay.com/itm/1'}")));
        AppUtils.getRandomProducts(Device.app(), 1);
        // All four lists hold only the two bare products, so related products and other offers can
        // come only from them.
        AppConfig.initData.setNewsProductList(bare);
        AppConfig.initData.setTrendsProductList(bare);
        AppConfig.initData.setSpecialDeals(bare);
        AppConfig.initData.setFeaturedDeals(bare);
        DisplayOffer offer = open(shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent());
        // AppConfig.initData is static; clearing it after opening keeps these lists from reaching
        // later tests.
        AppConfig.initData = null;

        // With no old price the description stops at "Bare Kit for US $5" with no "instead of"
        // part, and the pager has no pages.
        assertEquals("", offer.tvOldPrice.getText().toString());
        assertTrue(offer.tvSourceDesc.getText().toString().endsWith("Bare Kit for US $5"));
        assertEquals(0, ((ViewPager) offer.findViewById(R.id.viewpager)).getAdapter().getCount());
        for (int i = 0; i < offer.rvRelatedProduct.getChildCount(); i++) {
            TextView oldPrice = offer.rvRelatedProduct.getChildAt(i).findViewById(R.id.tvOldPrice);
            assertEquals("", oldPrice.getText().toString());
            // A row without an old price must have empty text and no strike-through flag.
            assertEquals(0, oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        }
        assertEquals(2, offer.rvRelatedProduct.getChildCount());
        assertEquals(2, offer.rvStores.getChildCount());
        // With no store the buy link is the product_url exactly as given.
        assertEquals("https://shop.example/kit", started(offer, R.id.btnBuy).getDataString());
    }

    @Test
    public void notificationMenuEntryShowsOnlyWhileThePermissionIsMissing() throws Exception {
        ActivityController<DisplayOffer> controller = Robolectric.buildActivity(DisplayOffer.class,
                new Intent(Device.app(), DisplayOffer.class).putExtra("product", product(DRONE))).setup();
        DisplayOffer offer = controller.get();
        // The entry shows while POST_NOTIFICATIONS is not granted and opens
        // NotificationPermissionActivity; after the grant, a pause and resume plus settling are
        // expected to hide it.
        assertTrue(offer.toolbar.getMenu().findItem(R.id.action_notification).isVisible());
        shadowOf(offer).clickMenuItem(R.id.action_notification);
        assertEquals(NotificationPermissionActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());

        shadowOf((Application) Device.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller.pause().resume();
        Device.settle(0);
        assertFalse(offer.toolbar.getMenu().findItem(R.id.action_notification).isVisible());
    }

    @Test
    public void picturesAreTheListSplitOnDoubleSemicolons() {
        ViewPager pager = (ViewPager) open(product(DRONE)).findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        Product single = product(DRONE);
        // Joined by a single ";" the whole string counts as one picture, so the pager has one page
        // instead of two.
        single.setPictureListUrl("https://catalog.example/img/a.png;https://catalog.example/img/b.png");
        pager = (ViewPager) open(single).findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void buyLinkIsChosenByStore() throws Exception {
        // The product is swapped in place on the same activity, so each click builds its link from
        // the store current at click time: AliExpress wraps the encoded product URL in an alitems
        // link and ignores the affiliate URL, Ebay appends fixed parameters, Etsy uses the product
        // URL, and any other store uses the affiliate URL or, when it is null, the product URL.
        StandInServer.start();
        Device.simCountry("de");
        String url = "https://www.aliexpress.com/item/1.html";
        String aff = "https://aff.example/1";
        DisplayOffer offer = open(product("AliExpress", aff));
        assertEquals("https://alitems.com/g/AFFILIATE_ID/?subid=rc_toys&ulp=" + Uri.encode(url),
                started(offer, R.id.btnBuy).getDataString());
        offer.product = product("Ebay", aff);
        assertTrue(started(offer, R.id.btnBuy).getDataString().startsWith(url + "&mkcid=1&mkrid=707-53477-19255-0&siteid=77"));
        offer.product = product("Etsy", aff);
        assertEquals(url, started(offer, R.id.btnBuy).getDataString());
        offer.product = product("Other", aff);
        assertEquals(aff, started(offer, R.id.btnBuy).getDataString());
        offer.product = product("Other", null);
        assertEquals(url, started(offer, R.id.btnBuy).getDataString());
    }

    @Test
    public void descriptionAndPriceTextsComeFromTheProduct() {
        DisplayOffer offer = open(product(DRONE));
        // Old price is struck through, discount and rating count are wrapped in parentheses, the
        // button shows the store name in capitals, and the description reads store, name, price,
        // old price and discount.
        assertEquals("US $59.99", offer.tvOldPrice.getText().toString());
        assertTrue((offer.tvOldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("(33%)", offer.tvDiscount.getText().toString());
        assertEquals("(812)", offer.ratingCount.getText().toString());
        assertEquals("Buy on ALIEXPRESS", offer.btnBuy.getText().toString());
        assertEquals("AliExpress: Mini Drone for US $39.99 instead of US $59.99 (33% off)", offer.tvSourceDesc.getText().toString());

        Product plain = product("{name:'Boat',price:'$20',old_price:'',discount:'',rating_count:'',"
                + "picture_list_url:'a.png',product_url:'https://www.amazon.com/b',store:'Amz_new'}");
        offer = open(plain);
        // Empty old price, discount and rating count give no strike-through, no discount
        // background, a zero rating and empty count text, and the store code "Amz_new" is shown as
        // "AMAZON" on the button and "Amazon" in the description.
        assertEquals(0, offer.tvOldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertNull(offer.tvDiscount.getBackground());
        assertEquals(0f, offer.ratingProduct.getRating(), 0f);
        assertEquals("", offer.ratingCount.getText().toString());
        assertEquals("Buy on AMAZON", offer.btnBuy.getText().toString());
        assertEquals("Amazon: Boat for $20", offer.tvSourceDesc.getText().toString());
    }
}
