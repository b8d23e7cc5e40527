/*
 * Passed to the consent library as the dismiss callback; it only logs and changes no consent
 * state, so closing the form triggers no further work here.
 */
package callbacks;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Told when the privacy options form that DisplayOffer shows on resume is closed; a form that
 * could not be shown is logged.
 */
public final class PrivacyFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("DisplayOffer", "Privacy options form: " + formError.getMessage());
        }
    }
}
