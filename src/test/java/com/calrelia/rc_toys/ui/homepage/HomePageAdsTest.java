/*
 * Robolectric tests for which ad network fills the home page's top slot and the product list's
 * third row. start() runs SplashActivity on a device whose installer is "com.android.vending" and
 * returns the Intent the splash launches home with, so home opens as it would after the splash.
 * The choice depends on the common params' ad_native_banner_home value and on the per-network
 * click days saved in preferences. answeredWith() hands a chosen InitData straight to the
 * presenter while offline, so no backend answer replaces it. @After clears AppConfig.initData so
 * each test loads its own.
 */
package com.calrelia.rc_toys.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.CommonCodeParam;
import com.calrelia.rc_toys.data.model.InitData;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.ui.launch.splash.SplashActivity;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageAdsTest {

    /** Starts the app from Splash on a device installed from the Play Store; gives Home's Intent. */
    static Intent start() throws Exception {
        StandInServer.start();
        Device.online(true);
        Device.simCountry("us");
        Device.installedFrom("com.android.vending");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity returns null if the splash had not launched anything by the end
        // of setup().
        return shadowOf(splash).getNextStartedActivity();
    }

    static HomePageActivity home(Intent intent) throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        Device.settle(1500);
        return home;
    }

    @Test
    public void homeShowsBothNetworksAndAClickHidesThatNetworkForTheDay() throws Exception {
        Intent intent = start();
        HomePageActivity home = home(intent);
        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);
        // ad_native_banner_home "facebook": its banner on top, then AdMob's ad as the list's third row
        ViewFlipper flipperAd = home.findViewById(R.id.flipper_ad_home);
        // Flipper child 1 means an ad is shown, and child 2, checked at the end, means no ad.
        assertEquals(1, flipperAd.getDisplayedChild());
        FrameLayout top = home.findViewById(R.id.adview_ad_banner_home_top);
        Button facebookAction = top.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Open", facebookAction.getText().toString());
        // Item 2 is the list's third row. View type 3 marks it as the ad row that carries the ad
        // view.
        ProductAndStore row = (ProductAndStore) home.productAdapter.items.get(2);
        assertEquals(3, row.getViewType());
        assertEquals("Ad", ((TextView) row.getAd().findViewById(R.id.ad_headline)).getText().toString());

        facebookAction.performClick();
        // A click saves today's day of month under facebook_click_day and disables the button.
        // After one minute of main-looper time the button is clickable again.
        assertEquals(AppUtils.getDayOfMonth(), prefs.getInt("facebook_click_day", 0));
        assertFalse(facebookAction.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(facebookAction.isClickable());

        // Facebook clicked today: the next start falls back to AdMob on top
        home = home(intent);
        flipperAd = home.findViewById(R.id.flipper_ad_home);
        assertEquals(1, flipperAd.getDisplayedChild());
        top = home.findViewById(R.id.adview_ad_banner_home_top);
        assertEquals("Ad", ((TextView) top.findViewById(R.id.ad_headline)).getText().toString());
        assertNull(top.findViewById(R.id.native_ad_call_to_action));
        // ctaButton is the action button on the ad that now fills the top slot. Clicking it saves
        // ad_mob_click_day in the same way.
        home.ctaButton.performClick();
        assertEquals(AppUtils.getDayOfMonth(), prefs.getInt("ad_mob_click_day", 0));
        assertFalse(home.ctaButton.isClickable());

        // both clicked today: no ad
        home = home(intent);
        flipperAd = home.findViewById(R.id.flipper_ad_home);
        assertEquals(2, flipperAd.getDisplayedChild());
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.adview_ad_banner_home_top)).getChildCount());
    }

    /** Home given this answer as the backend's init data (offline first, so no other answer comes). */
    static HomePageActivity answeredWith(Intent intent, InitData answer) throws Exception {
        Device.online(false);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        // loadInitData is called as a static method with the presenter and the answer. Being
        // offline from the line above keeps a live fetch from overwriting it.
        HomePagePresenter.loadInitData((HomePagePresenter) home.presenter, answer);
        Device.settle(500);
        return home;
    }

    @After
    public void forgetTheInitData() {
        AppConfig.initData = null;
    }

    @Test
    public void theNetworkComesFromTheCommonParams() throws Exception {
        Intent intent = start();
        home(intent);
        InitData answer = AppConfig.initData;
        // The answer is the InitData the first home loaded, and params is the first of its
        // common-param entries. Changing params changes what the next answeredWith call receives,
        // because the same answer object is passed each time.
        CommonCodeParam params = answer.getCommonCodeParamList().get(0);

        // AdMob first: its ad on top, then Facebook's banner as the list's third row
        params.setAdNativeBannerHome("admob");
        HomePageActivity home = answeredWith(intent, answer);
        assertEquals(1, ((ViewFlipper) home.findViewById(R.id.flipper_ad_home)).getDisplayedChild());
        assertEquals("Ad", ((TextView) home.findViewById(R.id.adview_ad_banner_home_top).findViewById(R.id.ad_headline)).getText().toString());
        ProductAndStore row = (ProductAndStore) home.productAdapter.items.get(2);
        assertEquals("Open", ((Button) row.getAd().findViewById(R.id.native_ad_call_to_action)).getText().toString());

        // a network the app does not know: no ad
        params.setAdNativeBannerHome("other");
        home = answeredWith(intent, answer);
        // An unknown network name leaves the flipper on child 2, and the top slot has no child
        // views at all.
        assertEquals(2, ((ViewFlipper) home.findViewById(R.id.flipper_ad_home)).getDisplayedChild());
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.adview_ad_banner_home_top)).getChildCount());
    }
}
