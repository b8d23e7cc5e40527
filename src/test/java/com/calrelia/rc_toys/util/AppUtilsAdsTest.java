/*
 * Tests AppUtils.isPlayStoreInstallOnDevice, the check that lets ads show. firstStart sets
 * connectivity, the SIM country and the installer package, then runs SplashActivity so the install
 * source is recorded before the check reads it. Build hardware and fingerprint values come from
 * ShadowBuild. The Moroccan case follows the Intent into Home to see the closed gate on screen.
 */
package com.calrelia.rc_toys.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.launch.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import standin.StandInServer;

/** The ad gate: installed from the Play Store (as Splash records it), not an emulator, not in MA. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsAdsTest {

    static SplashActivity firstStart(String installer, String country) {
        Device.online(true);
        Device.simCountry(country);
        Device.installedFrom(installer);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void adsNeedAPlayStoreInstallOnARealDevice() {
        SplashActivity splash = firstStart("com.android.vending", "us");
        assertTrue(AppUtils.isPlayStoreInstallOnDevice(splash));
        ShadowBuild.setHardware("ranchu");
        // Each Build value alone turns the answer false; ShadowBuild.reset between them clears the
        // hardware, so the fingerprint is tested by itself.
        assertFalse(AppUtils.isPlayStoreInstallOnDevice(splash));
        ShadowBuild.reset();
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11");
        assertFalse(AppUtils.isPlayStoreInstallOnDevice(splash));
    }

    @Test
    public void noAdsWhenInstalledByAnotherInstaller() {
        assertFalse(AppUtils.isPlayStoreInstallOnDevice(firstStart("com.android.packageinstaller", "us")));
    }

    @Test
    public void noAdsInMorocco() throws Exception {
        // Only this test starts StandInServer, since it goes on to build Home.
        StandInServer.start();
        SplashActivity splash = firstStart("com.android.vending", "ma");
        assertFalse(AppUtils.isPlayStoreInstallOnDevice(splash));
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Device.settle(1500);
        // The ad flipper shows child 2 and the top banner container stays empty, so no ad view was
        // added.
        assertEquals(2, ((ViewFlipper) home.findViewById(R.id.flipper_ad_home)).getDisplayedChild());
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.adview_ad_banner_home_top)).getChildCount());
    }
}
