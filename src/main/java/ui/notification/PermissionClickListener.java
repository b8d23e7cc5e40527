/*
 * Click handler for the notification-permission screen, whose behaviour is set by an action code
 * fixed at construction. Action 0 asks for permission to post notifications. On Android 13 (API
 * 33) and above, where POST_NOTIFICATIONS is a runtime permission, it closes the activity if the
 * permission is already granted and otherwise launches the activity's permissionLauncher. On older
 * versions it opens the system notification settings page for this app instead. Any other action
 * just closes the activity.
 */
package ui.notification;

import androidx.core.content.ContextCompat;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.calrelia.rc_toys.ui.notification.NotificationPermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {

    // 0 requests the notification permission, any other value closes the activity
    public final int action;

    public final NotificationPermissionActivity activity;

    public PermissionClickListener(NotificationPermissionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationPermissionActivity notificationPermissionActivity = this.activity;
        switch (this.action) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Already granted, so there is nothing to ask and the activity just closes.
                    if (ContextCompat.checkSelfPermission(notificationPermissionActivity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        notificationPermissionActivity.finish();
                        break;
                    } else {
                        // The activity stays open here, and what happens after the user answers is
                        // left to the launcher's registered callback.
                        notificationPermissionActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        break;
                    }
                } else {
                    NotificationManager notificationManager = (NotificationManager) notificationPermissionActivity.getSystemService("notification");
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    // The settings screen reads this extra to know which app's notification
                    // settings to show.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", notificationPermissionActivity.getPackageName());
                    // The activity is not finished here, so it is still showing when the user
                    // comes back from settings.
                    notificationPermissionActivity.startActivity(intent);
                    break;
                }
            default:
                notificationPermissionActivity.finish();
                break;
        }
    }
}
