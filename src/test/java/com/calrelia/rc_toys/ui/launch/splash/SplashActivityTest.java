/*
 * Runs a first launch of SplashActivity against StandInServer, with the device online and a us
 * SIM, then follows the Intent it starts into HomePageActivity. The splash half checks the
 * preferences the first start writes and that the splash finishes. The home half builds Home from
 * that exact Intent, so Home gets whatever extras the splash passed, and then checks the content
 * Home shows.
 */
package com.calrelia.rc_toys.ui.launch.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartSetsUpAndHandsOnToHomeWithItsProducts() throws Exception {
        StandInServer.start();
        Device.online(true);
        Device.simCountry("us");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);
        // All four keys are read from the com.calrelia.rc_toys file with defaults that would fail
        // the assertions, so the first start must have written each one; a us SIM yields USD.
        assertTrue(prefs.getBoolean("app_install_verify_executed", false));
        assertEquals(30, prefs.getInt("nbr_max_ebay", 0));
        assertTrue(prefs.getBoolean("init", false));
        assertEquals("USD", prefs.getString("currency", null));
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class, next).setup();
        HomePageActivity home = controller.get();
        // The assertions below run only after this wait, so Home's pager and lists must have been
        // filled by then.
        Device.settle(1500);
        assertEquals(1, ((ViewFlipper) home.findViewById(R.id.flipper_home)).getDisplayedChild());
        assertEquals(6, ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter().getCount());
        for (int list : new int[]{R.id.rv_trending, R.id.rv_special_deals, R.id.rv_featured}) {
            assertTrue(((RecyclerView) home.findViewById(list)).getAdapter().getItemCount() > 0);
        }
        // Home is taken through pause, stop and destroy at the end, while the splash is simply
        // left finishing.
        controller.pause().stop().destroy();
    }
}
