/*
 * Launch screen whose initView runs one-time setup and then opens HomePageActivity and finishes.
 * It gets shared preferences and an editor from the application's dependency component. It records
 * whether the installer package name contains "vending", seeds per-store maximum counts, and on
 * first run saves a currency for the device's country. The flipper shows child 0 when online, and
 * child 1 with a retry button when offline.
 */
package com.calrelia.rc_toys.ui.launch.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ViewFlipper;

import butterknife.BindView;

import ads.client.SplashPresenter;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.util.AppUtils;

import di.AppComponent;

import base.BaseActivity;
import mvp.MvpView;

import java.util.HashMap;

import javax.inject.Provider;

public class SplashActivity extends BaseActivity implements MvpView {

    /**
     * Passed as the mode argument to getSharedPreferences.
     */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.btnRetry)
    Button btnRetry;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    @Override
    public final HashMap getDataBindingConfig() {
        HashMap config = new HashMap<>();
        config.put("layoutId", R.layout.activity_splash);
        config.put("binding", false);
        return config;
    }

    @Override
    public final void initView() {
        super.initView();
        AppComponent appComponent = ((ConApplication) getApplication()).appComponent;
        this.preferences = (SharedPreferences) ((Provider) appComponent.sharedPreferencesProvider).get();
        this.preferencesEditor = (SharedPreferences.Editor) ((Provider) appComponent.editorProvider).get();
        this.presenter = new SplashPresenter(this, this);

        // The check runs only while the flag is absent from the injected preferences; the result
        // and the flag are written to the "com.calrelia.rc_toys" preferences file.
        if (!this.preferences.getBoolean("app_install_verify_executed", false)) {
            boolean isInstalledFromPlayStore = false;
            try {
                String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
                // A null or empty installer name counts as false, and so does any exception thrown
                // during the lookup.
                if (!TextUtils.isEmpty(installerPackageName) && installerPackageName.contains("vending")) {
                    isInstalledFromPlayStore = true;
                }
            } catch (Exception e) {
                Log.e("exception: ", e.getMessage());
            }
            SharedPreferences.Editor c = getSharedPreferences("com.calrelia.rc_toys", DEFAULT_INDEX).edit();
            c.putBoolean("app_install_verify_executed", true);
            c.putBoolean("is_app_installed_from_google_play", isInstalledFromPlayStore);
            c.apply();
        }

        if (!preferences.getBoolean("j_soup_nbr_max_executed", false)) {
            SharedPreferences.Editor editor = getSharedPreferences("com.calrelia.rc_toys", MODE_PRIVATE).edit();
            editor.putBoolean("j_soup_nbr_max_executed", true);
            // Seeds per-store maximum counts: three stores get 30 and two get 2.
            editor.putInt("nbr_max_amazon", 30);
            editor.putInt("nbr_max_ebay", 30);
            editor.putInt("nbr_max_ali_express", 30);
            editor.putInt("nbr_max_bang_good", 2);
            editor.putInt("nbr_max_gear_best", 2);
            editor.apply();
        }
        // The init flag goes through the injected editor, and the currency is derived from the
        // device country code.
        if (!preferences.getBoolean("init", false)) {
            preferencesEditor.putBoolean("init", true);
            preferencesEditor.apply();
            AppUtils.saveCurrency(SplashActivity.this, AppUtils.getCountryCode(SplashActivity.this));
        }
        if (AppUtils.hasInternetConnection(SplashActivity.this)) {
            flipper.setDisplayedChild(0);
        } else {
            flipper.setDisplayedChild(1);
            btnRetry.setOnClickListener(new SplashRetryListener(this));
        }
        // HomePageActivity is started on both branches, online or not, and finish() takes the
        // splash off the back stack.
        startActivity(new Intent(SplashActivity.this, HomePageActivity.class));
        finish();
    }
}
