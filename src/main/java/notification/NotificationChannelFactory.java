/*
 * Creates the channel that posted notifications use, under a fixed id. On Android 8 and later the
 * channel must be registered with NotificationManager before notifications on it are shown.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the channel that product notifications are posted on (Android 8 and later).
 */
public final class NotificationChannelFactory {
    public static final String CHANNEL_ID = "RcToysChannel_01";

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, "Product offers", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
