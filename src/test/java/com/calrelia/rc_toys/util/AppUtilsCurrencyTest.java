/*
 * Covers AppUtils.convertPrice, which turns a store price string into another currency at a given
 * rate, and AppUtils.getCountryCode, which picks the device country and stores it.
 */
package com.calrelia.rc_toys.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.calrelia.rc_toys.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsCurrencyTest {

    @Test
    public void pricesAreConvertedAtTheRateWithTheCurrencyCodeWhateverTheLocale() {
        // 27.99 × 0.92 = 25.7508, which is shown as 25.75 followed by the currency code.
        assertEquals("25.75 EUR", AppUtils.convertPrice("US $27.99", "EUR", 0.92f));
        // Grouping commas are dropped before parsing; the result groups with spaces, no zero decimals.
        assertEquals("2 599 INR", AppUtils.convertPrice("US $1,299.50", "INR", 2f));
        // Null comes back as null, and text holding no price comes back as given.
        assertNull(AppUtils.convertPrice(null, "EUR", 0.92f));
        assertEquals("", AppUtils.convertPrice("", "EUR", 0.92f));
        assertEquals("see store", AppUtils.convertPrice("see store", "EUR", 0.92f));
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            // Under a German default locale, 2599.50 × 1 still prints 2 599.5 with a dot, so the
            // output ignores the locale; finally restores the old locale for later tests.
            assertEquals("2 599.5 EUR", AppUtils.convertPrice("US $2,599.50", "EUR", 1f));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theCountryComesFromTheSimElseTheNetworkAndIsKeptOnceFound() {
        SharedPreferences prefs = Device.app().getSharedPreferences("com.calrelia.rc_toys", 0);
        TelephonyManager telephony = Device.app().getSystemService(TelephonyManager.class);
        // With neither a SIM nor a network country the answer is XX; a value is stored, yet the
        // next lookup still reads the network country.
        assertEquals("XX", AppUtils.getCountryCode(Device.app()));
        assertEquals("", prefs.getString("current_country", null));

        shadowOf(telephony).setNetworkCountryIso("ma");
        assertEquals("MA", AppUtils.getCountryCode(Device.app()));
        // Removing the stored value lets the SIM be read afresh; once fr is found and kept, a
        // change to de is ignored.
        prefs.edit().remove("current_country").commit();
        Device.simCountry("fr");
        assertEquals("FR", AppUtils.getCountryCode(Device.app()));
        Device.simCountry("de");
        assertEquals("FR", AppUtils.getCountryCode(Device.app()));
    }
}
