/*
 * Changes Robolectric's shadow system services to set the network state, the SIM country, the
 * installer and the installed browsers. It also runs the main looper so work posted from
 * background threads is delivered. Every call acts on the shared Robolectric application, so the
 * setting holds for the rest of the test.
 */
package com.calrelia.rc_toys;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * What the tests set on the device as its user or system would, and waiting for the app's
 * background work to come back to the main thread.
 */
public final class Device {

    /** Gives the active network the internet capability, or takes it away. */
    public static void online(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A new capabilities object has none, so offline just means leaving INTERNET off; it
        // replaces whatever the active network had before.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Only the active network is changed.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The country of the device's SIM card, as TelephonyManager reports it ("us"). */
    public static void simCountry(String iso) {
        // The ISO code is stored as given, with no case change here.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso(iso);
    }

    /** Runs the main looper while background work (network, database) finishes, up to a limit. */
    public static void settle(long millis) throws InterruptedException {
        // Idles the looper and then sleeps 50 ms until millis is reached. settle(120) idles at 0,
        // 50 and 100 ms, sleeps 150 ms in all, then idles once more. settle(0) idles once without
        // sleeping.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // This last idle delivers whatever background threads posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The package that installed the app, as the system records it ("com.android.vending"). */
    public static void installedFrom(String installer) {
        // Recorded against the app's own package, so code that asks the package manager for this
        // app's installer gets this value.
        app().getPackageManager().setInstallerPackageName(app().getPackageName(), installer);
    }

    /** Installs a web browser, one that also offers Custom Tabs or one that does not. */
    public static void browser(boolean customTabs) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // An activity matching VIEW https as DEFAULT and BROWSABLE is what resolving a web link
        // looks for.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("https");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);
        // A service with the Custom Tabs action in the same package is how Custom Tabs clients
        // find a provider; without it only the plain activity resolves.
        if (customTabs) {
            ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
            packages.addServiceIfNotPresent(tabs);
            packages.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        }
    }
}
