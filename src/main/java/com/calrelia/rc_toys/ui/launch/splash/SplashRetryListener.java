package com.calrelia.rc_toys.ui.launch.splash;

import android.view.View;
import android.widget.Toast;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.util.AppUtils;

/**
 * Retry button handler for the splash screen's offline page.
 */
public final class SplashRetryListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashRetryListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        // When online, it returns the flipper to child 0. Otherwise it shows a long toast and
        // stays on the retry page.
        if (AppUtils.hasInternetConnection(splashActivity)) {
            splashActivity.flipper.setDisplayedChild(0);
        } else {
            Toast.makeText(splashActivity, splashActivity.getString(R.string.error_internet_connection), Toast.LENGTH_LONG).show();
        }
    }
}
