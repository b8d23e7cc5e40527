/*
 * Static helpers for affiliate links, price formatting, country and device checks, link opening
 * and small UI tasks, most of which read or write the private preferences file
 * "com.calrelia.rc_toys". getCountryCode caches the detected country there, and that code feeds
 * store exclusion, affiliate-link building and the Play-install check; once a code is detected,
 * later calls reuse it. saveCurrency stores the currency code and rate, and the same file caches
 * the Custom Tabs support count and the badge count. The link openers check connectivity, then
 * pick a Custom Tab or a plain view intent, and fall back to the plain intent when the tab launch
 * throws. Each asset reader here treats the empty string from readAssetFile as a missing file.
 */
package com.calrelia.rc_toys.util;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.InitData;
import com.calrelia.rc_toys.data.model.MyCurrency;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.Store;
import com.calrelia.rc_toys.data.model.datamodel.CompareAutoCompleteModel;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.launch.splash.SplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Holds only static members and is abstract, so it cannot be instantiated itself.
 */
public abstract class AppUtils {
    /**
     * Returns true when the stored day differs from today's day of month, and also when nothing
     * was stored, because the default 0 never equals a day from 1 to 31. Only the day number is
     * compared, so a value stored on the 5th still matches on the 5th of the next month.
     */
    public static boolean isAdMobClickedToday(SharedPreferences pref) {
        return pref.getInt("ad_mob_click_day", 0) != getDayOfMonth();
    }

    public static boolean isPlayStoreInstallOnDevice(AppCompatActivity host) {
        // This must be the same preferences file that getCountryCode and the other helpers use,
        // because the install flag is read from it.
        SharedPreferences pref = host.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE);

        // Each flag below is a string test on a Build field, and any single match marks the device
        // as an emulator.
        boolean isGenericBuild = Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic");
        boolean isUnknownFingerprint = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown");
        boolean isSimulatorHardware = Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
        boolean isInvalidModel = Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86");
        boolean isManufacturerEmulator = Build.MANUFACTURER.contains("Genymotion");
        boolean isHostEmulator = Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains("google_sdk")
                || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86")
                || Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator");
        boolean isHostEmulatorBuild = Build.HOST.contains("ubuntu") || Build.HOST.contains("google");

        boolean isEmulator = isGenericBuild || isUnknownFingerprint || isSimulatorHardware
                || isInvalidModel || isManufacturerEmulator || isHostEmulator || isHostEmulatorBuild;
        // The install flag defaults to false, so this stays false until some other code stores
        // true under that key.
        boolean isPlayStoreInstall = pref.getBoolean("is_app_installed_from_google_play", false) && !isEmulator;
        // Country code MA forces false whatever the install flag says. getCountryCode may also
        // write the country into preferences as a side effect.
        return (AppUtils.getCountryCode(host).equals("MA")) ? false : isPlayStoreInstall;
    }

    /**
     * Works like isAdMobClickedToday: true unless the stored day number equals today's day of
     * month, and true when the key was never set.
     */
    public static boolean isFacebookClickedToday(SharedPreferences pref) {
        return pref.getInt("facebook_click_day", 0) != getDayOfMonth();
    }

    /**
     * Matches the store by name without regard to case, then tests whether its uppercased
     * exclusion string contains the current country code. For example, an exclusion string "de,fr"
     * becomes "DE,FR", which contains "DE". Any exception, including one from loading stores,
     * gives false.
     */
    public static boolean isStoreExcludedForCountry(Context context, SharedPreferences prefs, String storeName) {
        try {
            for (Store store : AppConfig.loadStores(prefs)) {
                if (store.getName().equalsIgnoreCase(storeName)) {
                    // This is a substring test, not a split on separators, so the exclusion string
                    // may hold codes in any format that contains the two letters.
                    if (store.getExcludeAffCountry() != null && store.getExcludeAffCountry().toUpperCase().contains(getCountryCode(context))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Null or empty input is returned unchanged.
     */
    public static String convertPrice(String receivedPrice, String currency, float rate) {
        if (receivedPrice != null && !receivedPrice.equals("")) {
            // Grouping commas are dropped first. For example, "1,299.50" becomes "1299.50"; any
            // other symbols are stripped in the next step.
            receivedPrice = receivedPrice.replace(",", "");
            // Locale.US symbols keep '.' as the decimal point and ',' as the grouping mark
            // whatever the device locale, so the replace after formatting always targets grouping.
            DecimalFormat df = new DecimalFormat("#,##0.###", DecimalFormatSymbols.getInstance(Locale.US));
            df.setMaximumFractionDigits(2);
            try {
                // Worked example with rate 2: 1299.5 × 2 = 2599, formatted "2,599", grouping
                // turned into a space, giving "2 599 USD". If parsing fails, for instance when no
                // digits remain, the comma-stripped text is returned without a currency suffix.
                receivedPrice = df.format(Float.parseFloat((receivedPrice.replaceAll("[^\\d.-]", "")).trim()) * rate).replace(",", " ") + " " + currency;
            } catch (Exception e) {

            }

        }
        return receivedPrice;
    }

    /**
     * Writes the currency code and rate for the first asset entry whose country code matches,
     * ignoring case.
     */
    public static void saveCurrency(SplashActivity activity, String currentCountry) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE).edit();

        String json = AppUtils.readAssetFile(activity, "currency.json");
        // When the asset cannot be read, only the code is set to "USD"; any previously stored
        // currency_rate stays as it was.
        if (json.equals("")) {
            editor.putString("currency", "USD");
        } else {
            List<MyCurrency> currencyList = new Gson().fromJson(json, new TypeToken<List<MyCurrency>>() {}.getType());
            // With no matching country, nothing is put, so apply() leaves the stored currency
            // untouched.
            for (MyCurrency cur : currencyList) {
                if (cur.getCode_country().equalsIgnoreCase(currentCountry)) {
                    editor.putString("currency", cur.getCode());
                    editor.putFloat("currency_rate", (float) cur.getRate());
                    break;
                }
            }
        }
        editor.apply();
    }

    /**
     * Returns the URL wrapped in the tracking redirect with the target passed URL-encoded in the
     * ulp parameter. It returns the original URL when encoding fails or the store is excluded for
     * the current country.
     */
    public static String buildAffiliateUrl(Context context, SharedPreferences prefs, String normalUrl, String storeName) {
        String encodedUrl = null;
        try {
                     encodedUrl = URLEncoder.encode(normalUrl, "UTF-8");
        } catch (Exception e) {
            Log.e("exception: ", e.getMessage());
        }
        return (encodedUrl == null || AppUtils.isStoreExcludedForCountry(context, prefs, storeName)) ? normalUrl : "https://alitems.com/g/AFFILIATE_ID/?subid=rc_toys&ulp=" + encodedUrl;
    }

    /**
     * Appends country-specific tracking parameters that begin with '&', so the incoming link must
     * already carry a query string for the result to stay well formed.
     */
    public static String getAffiliateLink(Context context, SharedPreferences prefs, String originalLink, String storeName) {
        String link = originalLink;
        String countryCode = AppUtils.getCountryCode(context);
        // Defaults to enabled, so a store name with no matching entry still gets parameters
        // appended unless it is excluded.
        int affiliateEnabled = 1;
        for (Store store : AppConfig.loadStores(prefs)) {
            if (store.getName().equalsIgnoreCase(storeName)) {
                affiliateEnabled = store.getAffiliateEnabled();
                break;
            }
        }
        // Both the exclusion check and the enabled flag must pass; otherwise the link is returned
        // unchanged.
        if (!isStoreExcludedForCountry(context, prefs, storeName) && affiliateEnabled == 1)
            switch (countryCode) {
                // UK and GB share one parameter set, so either form of the code maps the same way.
                case "UK":
                case "GB":
                    link = originalLink + "&mkcid=1&mkrid=710-53481-19255-0&siteid=3&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "DE":
                    link = originalLink + "&mkcid=1&mkrid=707-53477-19255-0&siteid=77&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "FR":
                    link = originalLink + "&mkcid=1&mkrid=709-53476-19255-0&siteid=71&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "IT":
                    link = originalLink + "&mkcid=1&mkrid=724-53478-19255-0&siteid=101&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "ES":
                    link = originalLink + "&mkcid=1&mkrid=1185-53479-19255-0&siteid=186&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "NL":
                    link = originalLink + "&mkcid=1&mkrid=1346-53482-19255-0&siteid=146&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "AT":
                    link = originalLink + "&mkcid=1&mkrid=5221-53469-19255-0&siteid=16&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "BE":
                    link = originalLink + "&mkcid=1&mkrid=1553-53471-19255-0&siteid=23&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "IE":
                    link = originalLink + "&mkcid=1&mkrid=5282-53468-19255-0&siteid=205&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "CH":
                    link = originalLink + "&mkcid=1&mkrid=5222-53480-19255-0&siteid=193&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "AU":
                    link = originalLink + "&mkcid=1&mkrid=705-53470-19255-0&siteid=15&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                case "CA":
                    link = originalLink + "&mkcid=1&mkrid=706-53473-19255-0&siteid=2&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
                // Any other code, including "XX" for an undetected country, gets the default
                // parameter set.
                default:
                    link = originalLink + "&mkcid=1&mkrid=711-53200-19255-0&siteid=0&campid=CAMPAIGN_ID&customid=rc_toys&mkevt=1";
                    break;
            }
        return link;
    }

    /**
     * Formats today's date with pattern "dd" and parses it, giving 1 to 31 in the device's default
     * time zone.
     */
    public static int getDayOfMonth() {
        return Integer.valueOf(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()));
    }

    /**
     * The result is 0 or 1, because the loop stops at the first browser that offers the Custom
     * Tabs service.
     */
    public static int getCustomTabsSupportCount(Context context) { // 1 when installed
        SharedPreferences pref = context.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A stored 1 is returned at once, while a stored 0 or a missing value repeats the query. A
        // device that gains a supporting browser later is therefore picked up.
        if (pref.getInt("pack_sup_custom_tab", 0) == 0) {
            ArrayList<ResolveInfo> packagesSupportingCustomTabs = new ArrayList<>();
            PackageManager packageManager = context.getPackageManager();

            Intent activityIntent = null;
            try {
                activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com"));
            } catch (Exception e) {
                Log.e("myDebug", "" + e.getMessage());
            }
            // The probe URL only serves to list the apps that can view web links; each one is then
            // checked for the Custom Tabs service.
            List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0);

            for (ResolveInfo info : resolvedActivityList) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info);
                    break;
                }
            }
            editor.putInt("pack_sup_custom_tab", packagesSupportingCustomTabs.size());
            editor.apply();
            return packagesSupportingCustomTabs.size();
        }
        return pref.getInt("pack_sup_custom_tab", 0);
    }

    /**
     * Returns null when the connection or parsing throws, so callers must check for null. An empty
     * body is only logged, and that document is still returned.
     */
    public static Document fetchDocument(String url, String userAgent) {
        Document doc = null;
        try {
            doc = Jsoup.connect(url)
                    .userAgent(userAgent)
                    .referrer("http://www.google.com")
                    .timeout(60 * 1000)
                    .get();

            if (doc == null) {
                Log.e("myDebug", "Jsoup returned a null document for URL: " + url);
            } else if (doc.body() == null || doc.body().children().isEmpty()) {
                Log.w("myDebug", "Jsoup returned an empty or nearly empty document for URL: " + url);
            }

        } catch (IOException e) {
            Log.e("myDebug", "JSoup connection error for URL: " + url + " - " + e.getMessage(), e);
        } catch (Exception e) {
            Log.e("myDebug", "An unexpected error occurred during JSoup fetch for URL: " + url + " - " + e.getMessage(), e);
        }

        return doc;
    }

    @Nullable
    public static String getLauncherActivityName(ContextWrapper contextWrapper) {
        String launcherActivityName = null;

        try {
            PackageManager packageManager = contextWrapper.getPackageManager();
            Intent launchIntent = new Intent(Intent.ACTION_MAIN);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            List<ResolveInfo> launchComponents = packageManager.queryIntentActivities(launchIntent, 0);

            for (ResolveInfo ri : launchComponents) {
                if (ri.activityInfo.applicationInfo.packageName.equalsIgnoreCase(contextWrapper.getPackageName())) {
                    launcherActivityName = ri.activityInfo.name;
                    return launcherActivityName;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return launcherActivityName;
    }

    /**
     * Returns the auto-complete list from the bundled asset, or null when the asset is missing or
     * parses to null. The raw List type leaves the element type to the caller.
     */
    public static List loadAutoCompleteProducts(Context context) {
        String json = AppUtils.readAssetFile(context, "product_list_auto_complete.json");
        if (!json.equals("")) {
            CompareAutoCompleteModel autoCompleteModel = new Gson().fromJson(json, new TypeToken<CompareAutoCompleteModel>() {}.getType());
            return autoCompleteModel != null ? autoCompleteModel.getAutoCompleteList() : null;
        } else return null;
    }

    /**
     * Loads init.json into the shared AppConfig.initData only when it is not already set, so later
     * calls reuse the cached model.
     */
    public static List getRandomProducts(Context context, int count) {
        if (AppConfig.initData == null) {
            String json = AppUtils.readAssetFile(context, "init.json");
            if (json.equals("")) return null;
            InitData model = new Gson().fromJson(json, new TypeToken<InitData>() {}.getType());
            if (model == null) return null;
            AppConfig.initData = model;
        }
        List<Product> products = null;
        // Picks one of the four product lists with equal chance; a null or empty pick yields an
        // empty list, not null.
        switch (new Random().nextInt(4)) {
            case 0:
                products = AppConfig.initData.getNewsProductList();
                break;
            case 1:
                products = AppConfig.initData.getTrendsProductList();
                break;
            case 2:
                products = AppConfig.initData.getSpecialDeals();
                break;
            case 3:
                products = AppConfig.initData.getFeaturedDeals();
                break;
        }
        if (products != null && !products.isEmpty()) {
            // Collections.shuffle reorders the cached list in place, and subList returns a view
            // backed by that list. Later shuffles also change what earlier results show. For
            // example, with count 5 and 3 products, all 3 are returned.
            Collections.shuffle(products);
            return products.subList(0, Math.min(count, products.size()));
        } else return new ArrayList<Product>();
    }

    @Nullable
    public static Store findStoreByName(SharedPreferences prefs, String name) {
        if (AppConfig.loadStores(prefs) != null) {
            for (Store store : AppConfig.loadStores(prefs)) {
                if (store.getName().toUpperCase().contains(name.toUpperCase())) {
                    return store;
                }
            }
        }
        return null;
    }

    /**
     * Detected codes are stored under current_country, and a stored non-empty value is returned on
     * every later call without asking the system again.
     */
    public static String getCountryCode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String detectedCountryCode = null;
        String currentCountryCode = prefs.getString("current_country", "");

        if (currentCountryCode.equals("")) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                String simCountryIso = tm.getSimCountryIso();
                // The SIM country is used first when it is a two-letter code. The network country
                // is consulted only when the SIM gives nothing usable and the phone type is not
                // CDMA.
                if (simCountryIso != null && simCountryIso.length() == 2) {
                    detectedCountryCode = simCountryIso.toUpperCase(Locale.US);
                } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    String networkCountryIso = tm.getNetworkCountryIso();
                    if (networkCountryIso != null && networkCountryIso.length() == 2) {
                        detectedCountryCode = networkCountryIso.toUpperCase(Locale.US);
                    }
                }

            } catch (Exception e) {

            }
            // An undetected country is stored as empty and returned as "XX", so the next call runs
            // detection again.
            if (detectedCountryCode != null) {
                editor.putString("current_country", detectedCountryCode);
            } else {
                editor.putString("current_country", "");
            }
            editor.apply();
            return (detectedCountryCode == null) ? "XX" : detectedCountryCode;
        } else return prefs.getString("current_country", "");
    }

    /**
     * On Android 13 and later this is the runtime permission check. From Android 8 to 12 it asks
     * NotificationManager whether notifications are enabled, and below that it assumes they are
     * allowed.
     */
    public static boolean hasNotificationPermission(AppCompatActivity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.areNotificationsEnabled();
        } else {
            return true;
        }
    }

    /**
     * NET_CAPABILITY_INTERNET means the active network is meant to reach the internet, not that a
     * connection has been verified. A null manager or null capabilities gives false.
     */
    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return false;
    }

    public static String readAssetFile(Context context, String filename) {
        // Returns "" on IOException, as callers check for; otherwise the bytes read are decoded
        // as UTF-8.
        String jsonString;
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return jsonString;
    }

    /**
     * Starts a plain view intent for the link and shows a toast when no activity can handle it or
     * the start throws.
     */
    public static void openExternalLink(Context context, String link) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception ex) {
            Toast.makeText(context, "Navigator not installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A missing link and a lost connection both show the no-internet snackbar.
     */
    public static void openLinkInCustomTab(HomePageActivity context, String link) {
        if (!hasInternetConnection(context) || link == null || link.isEmpty()) {
            AppUtils.showSnackbar(context, R.string.no_internet);
        } else {
            // A cached count of 0 means no Custom Tabs browser was found, so the link goes to a
            // plain view intent.
            if (AppUtils.getCustomTabsSupportCount(context) == 0) {
                AppUtils.openExternalLink(context, link);
            } else {
                try {
                    // Create a builder for the Custom Tabs page.
                    CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                    // Set toolbar color and navigation bar color
                    int navigationBarColor = (ContextCompat.getColor(context, R.color.main) | 0xff000000);
                    int toolbarColor = (0xFF000000 | ContextCompat.getColor(context, R.color.main));
                    int secondaryToolbarColor = (ContextCompat.getColor(context, R.color.main));
                    CustomTabColorSchemeParams colorScheme = new CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(toolbarColor)
                            .setSecondaryToolbarColor(secondaryToolbarColor)
                            .setNavigationBarColor(navigationBarColor)
                            .build();
                    // Only the light scheme is given these colors.
                    intentBuilder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorScheme);

                    CustomTabsIntent customTabsIntent = intentBuilder.build();
                    Intent launchIntent = customTabsIntent.intent;
                    // Keeps the URL bar shown while the page scrolls.
                    launchIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
                    launchIntent.setData(Uri.parse(link));
                    ContextCompat.startActivity(context, launchIntent, customTabsIntent.startAnimationBundle);
                } catch (Exception e) {
                    // Any failure while building or starting the tab falls back to the plain
                    // intent.
                    AppUtils.openExternalLink(context, link);
                }
            }
        }
    }

    /**
     * intentCode 0 takes the Custom Tabs path; any other value opens a plain view intent directly,
     * without the connectivity and empty-link checks.
     */
    public static void openLink(Context context, String link, int intentCode) {
        if (intentCode == 0) {
            if (!hasInternetConnection(context) || link == null || link.isEmpty()) {
                // In this path the context must be an Activity, because the cast is needed to show
                // the snackbar.
                AppUtils.showSnackbar((Activity) context, R.string.no_internet);
            } else {
                if (AppUtils.getCustomTabsSupportCount(context) == 0) {
                    AppUtils.openExternalLink(context, link);
                } else {

                    try {
                        // Create a builder for the Custom Tabs page.
                        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                        // Set toolbar color and navigation bar color
                        int navigationBarColor = (ContextCompat.getColor(context, R.color.main) | 0xff000000);
                        int toolbarColor = (0xFF000000 | ContextCompat.getColor(context, R.color.main));
                        int secondaryToolbarColor = (ContextCompat.getColor(context, R.color.main));
                        CustomTabColorSchemeParams colorScheme = new CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(toolbarColor)
                                .setSecondaryToolbarColor(secondaryToolbarColor)
                                .setNavigationBarColor(navigationBarColor)
                                .build();
                        intentBuilder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorScheme);
                        // Style the Intent as desired.
                        Bitmap backButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_back);
                        intentBuilder.setCloseButtonIcon(backButton);

                        CustomTabsIntent customTabsIntent = intentBuilder.build();
                        Intent launchIntent = customTabsIntent.intent;
                        launchIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
                        launchIntent.setData(Uri.parse(link));
                        ContextCompat.startActivity(context, launchIntent, customTabsIntent.startAnimationBundle);

                    } catch (Exception e) {
                        AppUtils.openExternalLink(context, link);
                    }
                }
            }
        } else {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception ex) {
                Toast.makeText(context, "Navigator not installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Makes the view unclickable and restores it after 1000 × 60 ms, one minute, through the
     * view's message queue.
     */
    public static void disableViewTemporarily(final View view) {
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), 1000 * 60);
    }

    /**
     * Nothing is sent or stored when no launcher activity is found. Any exception is logged, and
     * the count is then not stored.
     */
    public static void updateBadgeCount(ContextWrapper context, int badge) {
        try {
            String launcherClassName = getLauncherActivityName(context);
            if (launcherClassName == null) return;

            // The broadcast names the package and launcher class so a receiver can place the badge
            // on the right icon.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", badge);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);

            // The count is stored only after the broadcast was sent without throwing.
            SharedPreferences.Editor editor = context.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE).edit();
            editor.putInt("badge_count", badge);
            editor.apply();
        } catch (Exception e) {
            Log.i("myDebug", "Cannot setBadge: " + e.getMessage());
        }
    }

    public static void showSnackbar(Activity context, int msgId) {
        int backgroundColor = ContextCompat.getColor(context, R.color.main_bottom_navigation_color);
        int actionTextColor = ContextCompat.getColor(context, R.color.white);
        // The decor view's root is used as the anchor, so this works in any Activity without a
        // layout-specific view.
        View rootView = context.getWindow().getDecorView().getRootView();
        String message = context.getString(msgId);
        // Snackbar.make walks up from the view to a CoordinatorLayout or the content FrameLayout,
        // and show() hands it to the shared queue with a duration fit for accessibility.
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
        // Coloring the Snackbar's own view replaces its default background.
        snackbar.getView().setBackgroundColor(backgroundColor);
        snackbar.setActionTextColor(actionTextColor);
        String dismissText = context.getString(R.string.dismiss);
        View.OnClickListener onClickListener = new EmptyClickListener();
        // With empty dismiss text there is no action, which also changes the display duration.
        snackbar.setAction(dismissText, onClickListener);
        snackbar.show();
    }
}
