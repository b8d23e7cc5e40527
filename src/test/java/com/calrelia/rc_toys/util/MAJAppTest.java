/*
 * Drives MAJApp under Robolectric: the rate button must start a view intent for the app's Play
 * Store listing and leave the screen open, and the close button must then finish it.
 */
package com.calrelia.rc_toys.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MAJAppTest {

    @Test
    public void rateOpensTheStoreListingAndCloseFinishes() {
        // setup() runs create, start and resume, so the buttons are laid out and take clicks.
        MAJApp screen = Robolectric.buildActivity(MAJApp.class, new Intent(Device.app(), MAJApp.class)).setup().get();

        screen.findViewById(R.id.rate_btn).performClick();
        // Robolectric records started intents instead of launching them; this takes the one the
        // rate click sent.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.calrelia.rc_toys", store.getDataString());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.close_btn).performClick();
        assertTrue(screen.isFinishing());
    }
}
