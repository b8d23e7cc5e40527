package com.calrelia.rc_toys.util;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Adapts the consent form's dismissed listener to Callback and drops the form error.
 */
public final class CallbackForwarder implements ConsentForm.OnConsentFormDismissedListener {
    public final Callback callback;

    public CallbackForwarder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        callback.onDone();
    }
}
