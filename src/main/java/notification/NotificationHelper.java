/*
 * Wraps NotificationManagerCompat for one context so screens can cancel a notification by id; the
 * manager is fetched once at construction and reused.
 */
package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Gives the screens the app's notification manager, to cancel the notification they were opened
 * from.
 */
public final class NotificationHelper {
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }
}
