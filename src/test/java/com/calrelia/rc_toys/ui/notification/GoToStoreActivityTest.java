/*
 * Checks GoToStoreActivity, the screen a product notification leads to: it opens the product's
 * store page with a view Intent and clears the notification. A product notification is first
 * posted by feeding MyFireBaseMessagingService a message whose product field holds the product as
 * Gson JSON. storeOpenedFor then launches the screen with the product as an extra and reads back
 * the ACTION_VIEW Intent it starts. A second test launches the screen with no product at all.
 */
package com.calrelia.rc_toys.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.MyFireBaseMessagingService;
import com.calrelia.rc_toys.data.model.Product;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GoToStoreActivityTest {

    @Test
    public void opensTheStoreLinkAndCancelsTheProductNotification() {
        Product product = new Product();
        product.setName("Mini drone");
        product.setStore("AliExpress");
        product.setProductUrl("https://www.aliexpress.com/item/1.html");
        product.setPictureListUrl("");
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(
                Map.of("product", new Gson().toJson(product), "display_notification", "remote_product")));
        NotificationManager notifications = Device.app().getSystemService(NotificationManager.class);
        // The message posted exactly one notification, which opening the screen must cancel.
        assertEquals(1, shadowOf(notifications).size());

        assertEquals("https://www.aliexpress.com/item/1.html", storeOpenedFor(product));
        assertEquals(0, shadowOf(notifications).size());
        // With go_to_store_from_notif_enable at 1, the affiliate link goes first.
        product.setProductAffUrl("https://s.click.aliexpress.com/e/1");
        // The same Product object is reused, so this second launch differs from the first only by
        // its affiliate URL.
        assertEquals("https://s.click.aliexpress.com/e/1", storeOpenedFor(product));
    }

    @Test
    public void withoutAProductItToastsAndCloses() {
        GoToStoreActivity screen = Robolectric.buildActivity(GoToStoreActivity.class,
                new Intent(Device.app(), GoToStoreActivity.class)).setup().get();

        assertEquals("ERROR", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Fails unless the started Intent is ACTION_VIEW, and returns its data URI as a string so
     * callers can compare the exact link that was opened.
     */
    static String storeOpenedFor(Product product) {
        Intent intent = new Intent(Device.app(), GoToStoreActivity.class).putExtra("product", product);
        GoToStoreActivity screen = Robolectric.buildActivity(GoToStoreActivity.class, intent).setup().get();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        return store.getDataString();
    }
}
