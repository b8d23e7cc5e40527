/*
 * Screen that asks the user to allow notifications. A permission-request launcher is registered
 * when the activity is constructed, and the Yes and No buttons each get a PermissionClickListener.
 * onResume closes the screen once AppUtils reports the permission as granted. subscribeTopic sends
 * a topic subscription with a sound setting through the injected DataRepository in the background,
 * and logs and drops any error.
 */
package com.calrelia.rc_toys.ui.notification;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.util.AppUtils;
import com.google.android.material.button.MaterialButton;

import di.AppComponent;
import logging.ErrorLogger;
import handlers.ActivityResultHandler;
import app.version.LibraryVersionComponent;
import androidx.appcompat.app.AppCompatActivity;
import ui.notification.PermissionClickListener;
import repository.DataRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationPermissionActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public DataRepository dataRepository;
    public SharedPreferences preferences;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is STARTED; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher permissionLauncher;

    public NotificationPermissionActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ActivityResultHandler handler = new ActivityResultHandler(19, this);
        permissionLauncher = registerForActivityResult(contract, handler);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_permission);

        // The repository and preferences come from the application component, and subscribeTopic
        // depends on dataRepository being set here.
        final AppComponent component = ((ConApplication) getApplication()).appComponent;
        this.dataRepository = component.dataRepository();
        this.preferences = (SharedPreferences) component.sharedPreferencesProvider.get();

        MaterialButton btnNo = findViewById(R.id.btnNo);
        MaterialButton btnYes = findViewById(R.id.btnYes);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.notification);

        btnNo.setOnClickListener(new PermissionClickListener(this, 1));
        btnYes.setOnClickListener(new PermissionClickListener(this, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home, and it just closes the screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so a permission that is already granted
        // closes the screen right away.
        if (AppUtils.hasNotificationPermission(this)) {
            finish();
        }
    }

    public final void subscribeTopic(int notificationSound, String topic) {
        // The repository takes the topic first and the sound second. Errors are logged and then
        // replaced by an empty stream, so the bare subscribe() never gets onError. Each emitted
        // value is passed to LibraryVersionComponent.
        this.dataRepository.subscribeTopic(topic, notificationSound).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new ErrorLogger(28)).onErrorResumeNext(Observable.empty()).doOnNext(new LibraryVersionComponent()).subscribe();
    }
}
