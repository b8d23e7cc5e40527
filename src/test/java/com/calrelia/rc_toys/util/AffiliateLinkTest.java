/*
 * Checks AppUtils.buildAffiliateUrl and getAffiliateLink under a German SIM, first with the
 * built-in stores, then with store lists saved through AppConfig.saveStores, which take their
 * place.
 */
package com.calrelia.rc_toys.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrelia.rc_toys.Device;
import com.calrelia.rc_toys.data.model.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The affiliate rules of AppUtils that the go-to-store buttons follow. */
@RunWith(RobolectricTestRunner.class)
public class AffiliateLinkTest {

    @Test
    public void linksFollowTheCountryAndTheStoreRules() {
        Device.simCountry("de");
        Context app = Device.app();
        SharedPreferences prefs = app.getSharedPreferences("com.calrelia.rc_toys", 0);
        String ali = "https://www.aliexpress.com/item/1.html?lang=en";
        String ebay = "https://www.ebay.com/itm/2?hash=item2";

        // The built-in stores: AliExpress has no affiliate link only in India, eBay has one everywhere.
        assertEquals("https://alitems.com/g/AFFILIATE_ID/?subid=rc_toys&ulp="
                + "https%3A%2F%2Fwww.aliexpress.com%2Fitem%2F1.html%3Flang%3Den",
                AppUtils.buildAffiliateUrl(app, prefs, ali, "AliExpress"));
        // The eBay URL already carries a query, so the parameters join with &; mkrid and siteid
        // differ from the us values in ProductListActivityTest. The name is passed as EBAY, yet
        // the link is still rewritten.
        assertEquals(ebay + "&mkcid=1&mkrid=707-53477-19255-0&siteid=77&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1",
                AppUtils.getAffiliateLink(app, prefs, ebay, "EBAY"));

        // The backend's stores: AliExpress excluded in France and Germany, eBay's affiliation off.
        AppConfig.saveStores(Arrays.asList(store("AliExpress", "fr,de", 1), store("Ebay", "", 0)), prefs);
        assertEquals(ali, AppUtils.buildAffiliateUrl(app, prefs, ali, "AliExpress"));
        assertEquals(ebay, AppUtils.getAffiliateLink(app, prefs, ebay, "Ebay"));
        // An eBay excluded in the country keeps its link too, even with affiliation on.
        AppConfig.saveStores(Arrays.asList(store("Ebay", "DE", 1)), prefs);
        // The saved lists spell the countries fr,de and DE, and both exclude a de SIM, so the
        // country match ignores case.
        assertEquals(ebay, AppUtils.getAffiliateLink(app, prefs, ebay, "Ebay"));
    }

    /**
     * Only the name, the excluded countries and the affiliate flag vary between the stores built
     * here; every other field is fixed.
     */
    private static Store store(String name, String excludedCountries, int affiliate) {
        return new Store(1, name, "https://store.example", "logo", 20, "ALL", "https://store.example/search",
                "https://store.example/logo.png", excludedCountries, affiliate);
    }
}
