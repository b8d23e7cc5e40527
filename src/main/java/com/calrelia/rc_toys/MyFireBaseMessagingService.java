/*
 * Firebase messaging service that turns data pushes into product notifications and reports token
 * changes to the backend. onMessageReceived counts each call in private preferences and decodes
 * the "product" JSON with Gson. Only when a product is present and display_notification equals
 * "remote_product" does it store the product, build a notification that opens DisplayOffer and
 * post it. Otherwise it counts a skipped notification. onNewToken reads preferences and the
 * repository from ConApplication's appComponent, keeps the previous token alongside the new one,
 * and registers a User asynchronously.
 */
package com.calrelia.rc_toys;

import logging.ErrorLogger;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.datamodel.User;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.util.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import di.AppComponent;

import java.io.IOException;
import java.lang.reflect.Type;

import notification.NotificationChannelFactory;

import repository.DataRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFireBaseMessagingService extends FirebaseMessagingService {
    public static final int defaultId = 0;
    /**
     * These three fields are assigned only in onNewToken, and onMessageReceived does not read
     * them.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public DataRepository userRepository;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("myDebug","onMessageReceived");
        // Counters and the stored product share this preferences file. One editor is reused for
        // every counter write in this call.
        SharedPreferences count = getSharedPreferences("com.calrelia.rc_toys", MODE_PRIVATE);
        SharedPreferences.Editor countEditor = count.edit();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("onMessageReceived_called");
        int onMessageReceivedCalls = count.getInt("onMessageReceived_called", 0);
        countEditor.putInt("onMessageReceived_called", ++onMessageReceivedCalls);
        countEditor.apply();
        String productJson = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("product", null);
        String titleEn = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("title_en", null);
        String titleAr = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("title_ar", null);
        String displayNotification = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("display_notification", null);
        Product product = null;

        if (productJson != null) {
            Gson gson = new Gson();
            Type productType = new TypeToken<Product>() {
            }.getType();
            product = gson.fromJson(productJson, productType);
        }

        // The match ignores case, so "REMOTE_PRODUCT" also displays. A missing flag, or JSON that
        // yields null, goes to the not-displayed branch.
        if (product != null && "remote_product".equalsIgnoreCase(displayNotification)) {
            AppUtils.updateBadgeCount(this, 1);
            SharedPreferences sharedPreferences = getSharedPreferences("com.calrelia.rc_toys", MODE_PRIVATE);
            sharedPreferences.edit().putString("notification_product", new Gson().toJson(product)).apply();
            String[] messageTitles = {"message_title_1", "message_title_2", "message_title_3", "message_title_4"};
            // The title is picked at random from four resource names. Each name must exist as a
            // string resource, because getIdentifier returns 0 for an unknown name and
            // getString(0) then throws.
            String messageTitle = messageTitles[new java.util.Random().nextInt(messageTitles.length)];
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is always 99, the one the screens cancel, so each new notification replaces
            // the previous one.
            int notificationId = 99;
            String channelId = "RcToysChannel_01";
            //Detect android api version to handle notification creation depending on the OS version
            int osVer = Build.VERSION.SDK_INT;

            // On Oreo and above we need to create a channel
            if (osVer >= Build.VERSION_CODES.O) {
                // Create a NotificationChannel
                mNotificationManager.createNotificationChannel(NotificationChannelFactory.create());
            }


            // Under CLEAR_TOP and SINGLE_TOP, an existing DisplayOffer on top of the stack is
            // reused, not stacked again.
            Intent intent = new Intent(this, DisplayOffer.class);
            intent.putExtra("product", product);
            intent.putExtra("from_notification", true);
            intent.putExtra("message_title", messageTitle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pendingIntent;
            // API 31 and above require a mutability flag, so FLAG_IMMUTABLE is added there.
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras with the latest product.
            if (osVer >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }else{
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            //Building the notification
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentTitle(getString(getResources().getIdentifier(messageTitle, "string", getPackageName())) + "\uD83D\uDD25\uD83D\uDD25\uD83D\uDD25");
            // A 100-character name is cut to its first 70 characters. "..." is appended to every
            // name, including short ones, followed by a blank line and the buy prompt.
            mBuilder.setContentText((product.getName().length() > 70?product.getName().substring(0, 70):product.getName()) + "..." + "\uD83D\uDC4C" + "\n" + "\n" + getString(R.string.to_buy_it_click));
            // The store name is upper-cased after replacement, so "Amz_new" shows as "AMAZON"; a
            // product with no store has no sub text.
            mBuilder.setSubText(product.getStore() != null ? product.getStore().replace("Amz_new","amazon").toUpperCase() : null);
            mBuilder.setSmallIcon(R.mipmap.ic_notification);
            mBuilder.setContentIntent(pendingIntent);
            String productUrl;
            try {
                // The image URL is the text before the first ";;", so "a.jpg;;b.jpg" gives
                // "a.jpg", and a single URL is used whole. Without a picture list, split throws,
                // and the product URL is used instead.
                productUrl = product.getPictureListUrl().split(";;")[0];
            } catch (Exception e) {
                Log.e("myDebug",e.getMessage());
                productUrl = null;
            }

            // The store match ignores case. For that store, any "s-l" followed by digits in the
            // URL is rewritten, so ".../s-l1600.jpg" becomes ".../s-l500.jpg".
            if ("EBAY".equalsIgnoreCase(product.getStore())) {
                if (productUrl == null) {
                    productUrl = product.getProductUrl();
                }
                productUrl = productUrl.replaceAll("s-l\\d+", "s-l500");
            }else {
                if (productUrl == null) {
                    productUrl = product.getProductUrl();
                }
            }
            Bitmap noImage = BitmapFactory.decodeResource(getResources(), R.mipmap.no_image);
            // Images are downloaded only when a non-empty picture list exists, which also means
            // productUrl is its first segment. Without a list, the notification has no large icon
            // or picture style.
            if (product.getPictureListUrl() != null && !product.getPictureListUrl().isEmpty()) {
                Bitmap bitmap = null;
                // The same URL is fetched twice, once for the large icon and once for the big
                // picture. A failed download or decode leaves the bitmap null.
                try (java.io.InputStream stream = new java.net.URL(productUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mBuilder.setLargeIcon(bitmap);
                NotificationCompat.BigPictureStyle bitmapStyle = new NotificationCompat.BigPictureStyle();
                try (java.io.InputStream stream = new java.net.URL(productUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                bitmapStyle.bigPicture(bitmap);
                // The bundled no_image bitmap replaces the large icon while the big picture is
                // expanded.
                bitmapStyle.bigLargeIcon(noImage);
                mBuilder.setStyle(bitmapStyle);
            }
            // Issue the notification.
            mNotificationManager.notify(notificationId, mBuilder.build());
            // The displayed and not-displayed counters both increment the stored value by one,
            // starting from 0 when the key is absent.
            mFirebaseAnalytics.logEvent("notification_displayed");
            int notificationDisplayed = count.getInt("notification_displayed", 0);
            countEditor.putInt("notification_displayed", ++notificationDisplayed);
            countEditor.apply();
        }else{
            mFirebaseAnalytics.logEvent("notification_not_displayed");
            int notificationNotDisplayed = count.getInt("notification_not_displayed", 0);
            countEditor.putInt("notification_not_displayed", ++notificationNotDisplayed);
            countEditor.apply();
        }
    }

    @Override
    public final void onNewToken(String token) {
        try {
            // If onCreate of ConApplication failed before assigning appComponent, the dereference
            // below throws and the outer catch logs it.
            ConApplication application = (ConApplication) getApplication();
            if (application != null) {
                AppComponent appComponent = application.appComponent;
                prefs = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                prefsEditor = (SharedPreferences.Editor) appComponent.editorProvider.get();
                userRepository = appComponent.dataRepository();

                // The current token is saved as old_fcm_token before it is overwritten. On the
                // first token the old value becomes "".
                prefsEditor.putString("old_fcm_token", prefs.getString("fcm_token", ""));
                prefsEditor.putString("fcm_token", token);
                prefsEditor.apply();
                Log.i("myDebug", "new idGCM received");
                // These defaults survive if reading resources throws. Values assigned before the
                // throw are kept. The version is 0 when the package manager is null or the package
                // is not found.
                String preferredLanguage = "en";
                String appVersion = "-1";
                String countryCode = "XX";
                
                try {
                    Resources resources = getResources();
                    if (resources != null) {
                        preferredLanguage = resources.getString(R.string.preferred_language);
                        PackageManager pm = getPackageManager();
                        int versionCode = 0;
                        if (pm != null) {
                            try {
                                versionCode = pm.getPackageInfo(getPackageName(), 0).versionCode;
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                        }
                        appVersion = String.valueOf(versionCode);
                        countryCode = AppUtils.getCountryCode(this);
                    }
                } catch (Exception e) {
                    Log.e("myDebug", "Error getting resources", e);
                }
                
                // apply updates the in-memory preferences at once, so these reads return the token
                // pair just written.
                User user = new User(prefs.getString("fcm_token", ""), prefs.getString("old_fcm_token", ""), preferredLanguage, appVersion, countryCode);

                // The request runs on the io scheduler, and results arrive on the main thread.
                // Errors are logged with ErrorLogger(21) and then replaced by an empty sequence,
                // so LoggingObserver gets onCompleted and never onError.
                userRepository.registerUser(user)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new ErrorLogger(21))
                        .onErrorResumeNext(Observable.empty())
                        .subscribe(new LoggingObserver());
            } else {
                Log.e("myDebug", "Application is null in onNewToken");
            }
        } catch (Exception e) {
            Log.e("myDebug", "Error in onNewToken", e);
        }
    }
}
