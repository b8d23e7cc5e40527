/*
 * Drives NotificationPermissionActivity through its two buttons. Yes requests POST_NOTIFICATIONS,
 * and only a result that grants it makes the backend subscribe the app's topic. No finishes
 * without asking, and a screen opened while the permission is already held finishes on its own.
 * Subscriptions are counted from the lines the app logs under the myDebug tag.
 */
package com.calrelia.rc_toys.ui.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionActivityTest {

    static final String[] POST = {Manifest.permission.POST_NOTIFICATIONS};

    @Test
    public void yesAsksForThePermissionAndOnlyAGrantSubscribesTheTopic() throws Exception {
        StandInServer.start();
        Device.online(true);
        NotificationPermissionActivity screen = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();

        // The user refuses: nothing is subscribed and the screen stays.
        screen.findViewById(R.id.btnYes).performClick();
        ShadowActivity.PermissionsRequest refused = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(POST, refused.requestedPermissions);
        // Robolectric records the request but does not answer it, so the test calls
        // onRequestPermissionsResult itself with the recorded request code.
        screen.onRequestPermissionsResult(refused.requestCode, POST, new int[]{PackageManager.PERMISSION_DENIED});
        Device.settle(1000);
        assertEquals(0, subscribed());
        assertFalse(screen.isFinishing());

        // Asked again, the user allows: the backend subscribes the app's topic.
        screen.findViewById(R.id.btnYes).performClick();
        ShadowActivity.PermissionsRequest allowed = shadowOf(screen).getLastRequestedPermission();
        // The grant is also recorded on the application, so a permission check made while the
        // result is handled agrees with the granted result array.
        shadowOf((Application) Device.app()).grantPermissions(POST);
        screen.onRequestPermissionsResult(allowed.requestCode, POST, new int[]{PackageManager.PERMISSION_GRANTED});
        Device.settle(1000);
        assertEquals(1, subscribed());
    }

    @Test
    public void noClosesAndTheScreenClosesItselfOnceThePermissionIsThere() {
        NotificationPermissionActivity asked = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        assertFalse(asked.isFinishing());
        asked.findViewById(R.id.btnNo).performClick();
        assertTrue(asked.isFinishing());
        assertEquals(null, shadowOf(asked).getLastRequestedPermission());

        shadowOf((Application) Device.app()).grantPermissions(POST);
        // A fresh screen built after the grant is already finishing right after setup, with no
        // button pressed.
        assertTrue(Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get().isFinishing());
    }

    /** The backend's answers to the topic subscription, as the app logs them. */
    static long subscribed() {
        // ShadowLog keeps the lines logged during the running test, so the count follows each
        // successful subscription: 0 after the refusal, 1 after the grant.
        return ShadowLog.getLogsForTag("myDebug").stream()
                .filter(log -> log.msg.equals("Notification updated successfully")).count();
    }
}
