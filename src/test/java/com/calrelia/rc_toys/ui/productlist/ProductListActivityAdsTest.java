/*
 * Checks how ProductListActivity mixes ad rows and the two networks' banners into search results.
 * results walks the real path on a device installed from the Play Store, so the ad gate can open:
 * Splash, then Home, then a toolbar search for ter. adRows then reports the adapter positions
 * whose ProductAndStore has view type 3. The country set for each test decides the layout: us
 * gives two ad rows, ru gives one.
 */
package com.calrelia.rc_toys.ui.productlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.launch.splash.SplashActivity;
import com.calrelia.rc_toys.util.AppUtils;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProductListActivityAdsTest {

    /**
     * Searches "ter" (11 products of the catalogue) from Home's toolbar, on a device installed from
     * the Play Store in the given country.
     */
    static ProductListActivity results(String country) throws Exception {
        StandInServer.start();
        Device.online(true);
        Device.simCountry(country);
        Device.installedFrom("com.android.vending");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Home is built from the Intent the splash started, and the results screen from the one
        // Home's search started, so each screen gets the extras the previous one passed.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Device.settle(1000);
        home.searchView.setQuery("ter", true);
        ProductListActivity results = Robolectric.buildActivity(ProductListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Callers count rows and banners right away, so results and ads must be in place after
        // this wait.
        Device.settle(3000);
        return results;
    }

    static List<Integer> adRows(ProductListActivity results) {
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < results.productAdapter.items.size(); i++) {
            if (((ProductAndStore) results.productAdapter.items.get(i)).getViewType() == 3) {
                rows.add(i);
            }
        }
        return rows;
    }

    @Test
    public void resultsShowBothNetworksInRowsZeroAndNine() throws Exception {
        ProductListActivity results = results("us");
        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);
        // With 11 products the list holds 13 rows: an ad at position 0, eight products, an ad at
        // position 9, then the last three products.
        assertEquals(List.of(0, 9), adRows(results));
        // a new search replaces each network's ad: the earlier banner is destroyed, not kept beside it
        AdView earlier = (AdView) results.topAdContainer.getChildAt(0);
        results.searchView.setQuery("ter", true);
        Device.settle(1500);
        assertEquals(0, earlier.getChildCount());
        assertEquals(1, results.topAdContainer.getChildCount());
        assertEquals(1, results.bottomAdContainer.getChildCount());
        // ad_on_product_list "facebook;admob": AdMob's banner in one container, Facebook's in the other
        AdView banner = (AdView) results.topAdContainer.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        Button action = results.bottomAdContainer.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Open", action.getText().toString());

        action.performClick();
        assertEquals(AppUtils.getDayOfMonth(), prefs.getInt("facebook_click_day", 0));
        // Each click records today's day of month under that network's key, and the Facebook
        // button stops taking clicks after the first one.
        assertFalse(action.isClickable());
        banner.getChildAt(0).performClick();
        assertEquals(AppUtils.getDayOfMonth(), prefs.getInt("ad_mob_click_day", 0));

        // both clicked today: a new search from the results loads neither network, and a typed
        // search mixes in no ad row
        NativeBannerAd facebookAd = results.nativeAd;
        results.searchView.setQuery("ter", true);
        Device.settle(1500);
        assertEquals(1, results.topAdContainer.getChildCount());
        // The same NativeBannerAd object survives the search, so no new Facebook ad replaced it,
        // and the top container still holds its one banner.
        assertSame(facebookAd, results.nativeAd);
        assertEquals(List.of(), adRows(results));
    }

    @Test
    public void inRussiaOneAdRowAtTheTop() throws Exception {
        ProductListActivity results = results("ru");
        assertEquals(List.of(0), adRows(results));
        // In Russia the single ad row carries topAdContainer itself as its ad, the very same view
        // object.
        assertSame(results.topAdContainer, ((ProductAndStore) results.productAdapter.items.get(0)).getAd());
    }
}
