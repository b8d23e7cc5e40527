/*
 * Activity opened from a notification. It reads a serialized Product from the "product" extra,
 * opens the product's link with ACTION_VIEW, cancels notification 99 and logs an analytics event.
 * With no product it shows an error toast and finishes. onStop also finishes it whenever it leaves
 * the foreground.
 */
package com.calrelia.rc_toys.ui.notification;

import notification.NotificationHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.util.AppConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

public class GoToStoreActivity extends AppCompatActivity {

    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.analytics = FirebaseAnalytics.getInstance(this);

        Intent launchingIntent = getIntent();
        if (launchingIntent != null) {
            Product product = (Product) launchingIntent.getSerializableExtra("product");
            if (product != null) {
                try {
                    Intent intent;
                    // The affiliate URL is used only when getGoToStoreFromNotifEnable returns 1
                    // and the product has an affiliate URL; otherwise the plain product URL is
                    // opened.
                    if (AppConfig.getCommonCodeParam().getGoToStoreFromNotifEnable() == 1 && product.getProductAffUrl() != null) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getProductAffUrl()));
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getProductUrl()));
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    // Any failure, such as no activity handling ACTION_VIEW, shows this toast; the
                    // notification is still cancelled and the event still logged afterwards.
                    Toast.makeText(this, "Navigator not installed.", Toast.LENGTH_SHORT).show();
                }
                // Cancels the notification posted with a null tag and id 99.
                new NotificationHelper(this).notificationManager.cancel(null, 99);
                analytics.logEvent("GoToStoreActivity_from_notification");
            } else {
                Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.i("myDebug", "onStop");
        finish();
    }
}
