/*
 * Goes from the splash screen to the home page, opens the first trending offer and checks its two
 * ad slots, facebookBannerContainer and adBannerContainerBottom. Device settings (online, SIM
 * country, installer) are set before the splash is built because setup runs the screens' start-up
 * at once. An offer reached from another offer's related products must get neither ad. A click on
 * either ad's button stores today's day of month under its own preference key and makes the button
 * unclickable, and after a pause and resume both slots are expected hidden.
 */
package com.calrelia.rc_toys.ui.displayoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.launch.splash.SplashActivity;
import com.calrelia.rc_toys.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DisplayOfferAdsTest {

    /** Opens the offer of the first row of a list, as a tap on it does. */
    static ActivityController<DisplayOffer> openFirst(android.app.Activity screen, int list) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ActivityController<DisplayOffer> offer = Robolectric.buildActivity(DisplayOffer.class, intent).setup();
        Device.settle(1000);
        return offer;
    }

    @Test
    public void offerShowsBothNetworksAndAClickHidesThatNetworkForTheDay() throws Exception {
        StandInServer.start();
        Device.online(true);
        Device.simCountry("us");
        Device.installedFrom("com.android.vending");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The home page is built from the intent the splash started, so it receives whatever
        // extras the splash passed on.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Device.settle(1500);
        // Mode 0 is MODE_PRIVATE; both click-day keys are read from this file.
        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);

        // ad_networks_banner "facebook": its banner in the Facebook container, then AdMob's ad below
        ActivityController<DisplayOffer> controller = openFirst(home, R.id.rv_trending);
        DisplayOffer offer = controller.get();
        Button facebookAction = offer.facebookBannerContainer.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Open", facebookAction.getText().toString());
        assertEquals("Ad", ((TextView) offer.adBannerContainerBottom.findViewById(R.id.primary)).getText().toString());

        // an offer opened from the offer's related products gets no ad
        DisplayOffer related = openFirst(offer, R.id.rvRelatedProduct).get();
        // Zero children means nothing was put into either container.
        assertEquals(0, related.facebookBannerContainer.getChildCount());
        assertEquals(0, related.adBannerContainerBottom.getChildCount());

        // The clicks go to the first offer even after the related one was opened; Robolectric
        // keeps both activities alive.
        facebookAction.performClick();
        // The stored value must equal AppUtils.getDayOfMonth() read now, and the default 0 keeps
        // the check from passing when the key is absent.
        assertEquals(AppUtils.getDayOfMonth(), prefs.getInt("facebook_click_day", 0));
        assertFalse(facebookAction.isClickable());
        offer.ctaButton.performClick();
        assertEquals(AppUtils.getDayOfMonth(), prefs.getInt("ad_mob_click_day", 0));
        assertFalse(offer.ctaButton.isClickable());
        // Both slots are checked only after a pause and resume cycle, so the resumed activity is
        // expected to act on the two stored click days.
        controller.pause().resume();
        assertEquals(View.GONE, offer.facebookBannerContainer.getVisibility());
        assertEquals(View.GONE, offer.adBannerContainerBottom.getVisibility());
    }
}
