/*
 * Application subclass that installs MultiDex while the base context is attached, and in onCreate
 * checks resources, starts the ad SDK and AppInitializer, then builds the AppComponent. Every
 * exception in onCreate is logged and swallowed. If a step before the last one throws,
 * appComponent stays null.
 */
package com.calrelia.rc_toys;

import common.AppInitializer;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.core.ApplicationHolder;
import di.AppComponent;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Base application class.
 */
public class ConApplication extends Application {
    /**
     * Read directly by other components, such as MyFireBaseMessagingService.onNewToken. It stays
     * null until onCreate reaches its final statement.
     */
    public AppComponent appComponent;

    /**
     * Passes the context to the framework's attachBaseContext, then installs MultiDex. Both
     * branches of the override below delegate here.
     */
    public final void attachContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    /**
     * With a non-null context, MultiDex.install(this) runs twice: once inside attachContext and once here.
     * A null context is only logged and is still passed to super.
     */
    @Override
    public final void attachBaseContext(Context context) {
        if (context != null) {
            attachContext(context);
            MultiDex.install(this);
        } else {
            Log.e("ConApplication", "Context is null in attachBaseContext");
            attachContext(context);
        }
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            
            // Initialize resources safely
            try {
                Resources resources = getResources();
                // A Resources object with a null configuration gets an empty Configuration applied
                // with the current display metrics. A null Resources is only logged.
                if (resources != null && resources.getConfiguration() == null) {
                    Log.w("ConApplication", "Configuration is null, creating default configuration");
                    resources.updateConfiguration(new Configuration(), resources.getDisplayMetrics());
                } else if (resources == null) {
                    Log.e("ConApplication", "Resources are null during initialization");
                }
            } catch (Exception e) {
                // Log the error but continue
                Log.e("ConApplication", "Error initializing resources", e);
            }

            // The ad SDK and AppInitializer run before the component is built, so a throw from
            // either one skips the appComponent assignment.
            AudienceNetworkAds.initialize(this);
            AppInitializer.initialize(this);

            appComponent = new AppComponent(new ApplicationHolder(this));
        } catch (Exception e) {
            Log.e("ConApplication", "Error during application initialization", e);
        }
    }

}
