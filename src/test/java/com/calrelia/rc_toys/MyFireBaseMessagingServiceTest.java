/*
 * Tests the messaging service end to end under Robolectric. Messages carry a Product serialized by
 * Gson in their data map and are delivered to a new service each time. The test then inspects the
 * NotificationManager shadow, the pending intent of the notification and counters in the app's
 * private preferences. Separate tests cover the picture and click target, the title and text built
 * from the product, messages that only bump counters, and token registration read back from the
 * server's users list.
 */
package com.calrelia.rc_toys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyFireBaseMessagingServiceTest {

    /**
     * The test checks that the title starts with one of these, not with one fixed value, so any of
     * the four passes.
     */
    static final String[] TITLES = {"Hot deal", "Price drop", "Just in", "Don't miss it"};

    @Test
    public void aProductMessageBecomesANotificationThatOpensItsOffer() throws Exception {
        // The server is started so that the product's picture URL can be fetched.
        StandInServer.start();
        // Lower-case remote_product shows a notification here and REMOTE_PRODUCT does in the next
        // test, so the display value is compared ignoring case.
        deliver(message(product("Mini drone", "AliExpress"), "remote_product"));

        // The notification is posted under id 99, the id every check here reads.
        Notification shown = shadowOf(notifications()).getNotification(99);
        assertEquals("RcToysChannel_01", shown.getChannelId());
        // The catalogue's product picture, fetched from its URL: the stand-in's plain orange square.
        Bitmap picture = (Bitmap) shown.extras.get(Notification.EXTRA_PICTURE);
        // Reading one pixel proves the fetched image was decoded, not left blank.
        assertEquals(0xFFE6781E, picture.getPixel(48, 48));
        // A large icon is present when the picture loads; the missing-picture test expects none.
        assertTrue(shown.getLargeIcon() != null);
        // getSavedIntent returns the intent wrapped in the PendingIntent, which is then checked
        // for its target and extras.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DisplayOffer.class.getName(), tap.getComponent().getClassName());
        assertEquals("Mini drone", ((Product) tap.getSerializableExtra("product")).getName());
        assertTrue(tap.getBooleanExtra("from_notification", false));
        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);
        // One product notification sets badge_count and notification_displayed to 1 and saves the
        // product as JSON.
        assertEquals(1, prefs.getInt("badge_count", 0));
        assertEquals("Mini drone", new Gson().fromJson(prefs.getString("notification_product", null), Product.class).getName());
        assertEquals(1, prefs.getInt("notification_displayed", 0));
    }

    @Test
    public void theTitleAndTextAreBuiltFromTheProduct() {
        // The name is longer than 70 chars, so the text cuts it at 70 and adds an ellipsis.
        String longName = "Foldable GPS Quadcopter with 4K Camera, Brushless Motors and 30 Minutes of Flight Time";
        Product product = product(longName, "Amz_new");
        // Replaces the two pictures with one URL that is not served, to check the notification
        // without an image.
        product.setPictureListUrl("https://catalog.example/p/missing.png");
        deliver(message(product, "REMOTE_PRODUCT"));

        Notification shown = shadowOf(notifications()).getNotification(99);
        String title = shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        // The title ends in three repeated two-char symbols, six chars in all, and the text before
        // them must be one of TITLES.
        assertTrue(title, title.endsWith("\uD83D\uDD25\uD83D\uDD25\uD83D\uDD25")
                && Arrays.asList(TITLES).contains(title.substring(0, title.length() - 6)));
        // Expected text: the first 70 chars of the name, three dots, a symbol, a blank line and
        // the fixed call to action.
        assertEquals(longName.substring(0, 70) + "...\uD83D\uDC4C\n\nTap to see the offer",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The sub-text is an upper-case store label derived from the raw store value.
        assertEquals("AMAZON", shown.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        // Its picture is not served: the notification goes out without it.
        assertEquals(null, shown.getLargeIcon());
    }

    @Test
    public void otherMessagesAreOnlyCounted() {
        // A display value other than remote_product gets no notification.
        deliver(message(product("Mini drone", "Ebay"), "promotion"));
        // A message without a product is not shown either, even with the right display value.
        deliver(message(null, "remote_product"));

        assertEquals(0, shadowOf(notifications()).size());
        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);
        // Both deliveries count as received and as not displayed, and the badge stays at 0. The
        // counts add up across the separate service instances because they live in preferences.
        assertEquals(2, prefs.getInt("onMessageReceived_called", 0));
        assertEquals(2, prefs.getInt("notification_not_displayed", 0));
        assertEquals(0, prefs.getInt("badge_count", 0));
    }

    @Test
    public void aNewTokenRegistersTheUserWithTheBackend() throws Exception {
        StandInServer.start();
        Device.simCountry("fr");
        Device.online(true);
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();
        // A nanoTime-based token keeps this run's registrations apart from any others on the
        // server's list.
        String first = "token-" + System.nanoTime();
        service.onNewToken(first);
        // Runs the looper for about a second so the background registration finishes before the
        // next token arrives.
        Device.settle(1000);
        // The second token replaces the first: afterwards the server must hold no user with the
        // old id.
        service.onNewToken(first + "-new");
        Device.settle(1000);

        JsonObject kept = null;
        // The users are read straight from the server with a plain OkHttp client, not through the
        // app's client.
        try (okhttp3.Response users = new OkHttpClient().newCall(new Request.Builder().url("https://app.example/users").build()).execute()) {
            JsonArray registrations = JsonParser.parseString(users.body().string()).getAsJsonObject().getAsJsonArray("response");
            for (JsonElement user : registrations) {
                String id = user.getAsJsonObject().get("gcm_regid").getAsString();
                assertTrue(!id.equals(first));
                kept = id.equals(first + "-new") ? user.getAsJsonObject() : kept;
            }
        }
        // The new registration records the previous token as old_gcm_regid, along with the device
        // language, a version of 1 and the SIM country in upper case.
        assertEquals(first, kept.get("old_gcm_regid").getAsString());
        assertEquals("en", kept.get("lang").getAsString());
        assertEquals("1", kept.get("vrs").getAsString());
        assertEquals("FR", kept.get("country").getAsString());
    }

    /** Delivers a message to the service as the host does: a new service instance each time. */
    static void deliver(RemoteMessage message) {
        // A new service per message, so nothing kept in its fields carries over between
        // deliveries.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(message);
    }

    static RemoteMessage message(Product product, String display) {
        Map<String, String> data = new HashMap<>();
        // A null product leaves the key out of the map rather than storing a JSON null.
        if (product != null) {
            data.put("product", new Gson().toJson(product));
        }
        data.put("display_notification", display);
        return new RemoteMessage(data);
    }

    static Product product(String name, String store) {
        Product product = new Product();
        product.setName(name);
        product.setStore(store);
        product.setProductUrl("https://www.example-store.com/item/1");
        // Two picture URLs in one string, joined by a double semicolon.
        product.setPictureListUrl("https://catalog.example/img/p01-1.png;;https://catalog.example/img/p01-2.png");
        return product;
    }

    static NotificationManager notifications() {
        return Device.app().getSystemService(NotificationManager.class);
    }
}
